/*
 * Adds no methods to BaseView; it gives the tutorial fragment and its presenter a shared view
 * type.
 */
package tutorial2

import presenter.BaseView

interface SecondTutorialView : BaseView {
    
}
