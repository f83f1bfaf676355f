/*
 * Callbacks the luggage presenter drives: per-size counts, the restored list, the trip summary,
 * and enabling or disabling the add buttons.
 */
package app.booking.luggage

import presenter.BaseView
import app.booking.model2.ImageSize

interface LuggageView : BaseView {

    fun updateSmall(count: Int)
    fun updateLarge(count: Int)
    fun updateOof(count: Int)
    fun updateLuggageList(list: ArrayList<ImageSize>)
    fun setResume()
    fun init()
    fun disableAddButtons()
    fun enableAddButtons()

}
