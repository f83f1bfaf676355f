package app.inject.activity

import presenter.BaseView

/**
 * This adds nothing beyond BaseView; the fragment implements it as it is.
 */
interface ThirdTutorialView : BaseView
