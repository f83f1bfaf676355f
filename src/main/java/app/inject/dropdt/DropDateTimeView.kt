/*
 * Screen contract DropDateTimePresenter drives: the loading indicator, the month label, the day
 * list and the slot list.
 */
package app.inject.dropdt

import app.booking.model2.CalendarDay
import app.booking.model2.TimeSlot
import presenter.BaseView

interface DropDateTimeView : BaseView {

    fun emptySlotsTime()

    fun hideLoading()

    fun showLoading()

    fun init()

    fun setMonthAndYear(monthAndYear: String)

    fun setDays(days: List<CalendarDay>)

    fun setAvailableTimes(availableTmes: List<TimeSlot>)
}
