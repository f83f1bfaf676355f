package firsttutorial

import presenter.BaseView

/**
 * This adds nothing beyond BaseView; the fragment implements it as it is.
 */
interface FirstTutorialView : BaseView
