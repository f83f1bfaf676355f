/*
 * View contract for the fourth tutorial screen, adding nothing to BaseView.
 */
package tutorial

import presenter.BaseView

interface FourthTutorialView : BaseView
