/*
 * Defines the calls the pickup presenter makes on its screen: header text, loading state, day
 * strip, slots and initialisation.
 */
package app.pickup

import app.booking.model2.CalendarDay
import app.booking.model2.TimeSlot
import presenter.BaseView

interface PickupDateTimeView :BaseView {
    fun setMonthAndYear(month: String)
    fun showLoading()
    fun hideLoading()
    fun emptySlotsTime()
    fun setAvailableTimes(timeSlots: List<TimeSlot>)
    fun setDays(days: List<CalendarDay>)
    fun init()
}
