/*
 * Drives the drop-off date and time step. On start it fills the view with days from the pickup
 * date onward and loads slots for the pickup day. changeDay reloads slots for another day,
 * onSelectedTime records the choice, and canContinue merges the day and slot into
 * requestManager.dropDateTime. Most paths read requestManager.pickupDateTime with !!, so it must
 * be set before onStart. When slot loading fails, slots built from the remote-config operating
 * hours stand in.
 */
package app.inject.dropdt

import android.content.Context
import app.booking.model.TimeSlot as ApiTimeSlot
import app.booking.model2.CalendarDay
import app.booking.model2.TimeSlot
import app.callback.ResultCallback
import app.config.RemoteConfigManager
import app.datemap.DateUtils2
import app.request.RequestManager2
import auth2.AuthManager
import logging.Logger2
import errors2.ErrorReporter
import presenter.BasePresenter
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DropDateTimePresenter(
        view: DropDateTimeView,
        context: Context,
        private val remoteConfigManager: RemoteConfigManager,
        private val requestManager: RequestManager2,
        private val authManager: AuthManager
) : BasePresenter<DropDateTimeView>(view, context) {

    /**
     * Captured once at construction; onStart passes it, with currentYear, to build the first month
     * and year label.
     */
    private val calendar = Calendar.getInstance()

    private var currentMonth = calendar.get(Calendar.MONTH)

    private var currentYear = calendar.get(Calendar.YEAR)

    /**
     * Day part of the drop-off; onStart resets it to the pickup date and changeDay replaces it.
     */
    private var dropDate = Date()

    /**
     * Null until onSelectedTime runs, and cleared again by every changeDay, so canContinue returns
     * false until a slot is picked for the current day.
     */
    private var dropTime: TimeSlot? = null

    /**
     * Fallback slots for the pickup day, bounded by the pickup time and the operating hours; only
     * onSlotsError uses it.
     */
    private fun availableTimes(): List<TimeSlot> {
        val calendar = Calendar.getInstance()
        calendar.time = requestManager.pickupDateTime!!

        val startHour = remoteConfigManager.startOperatingHour
        val endHour = remoteConfigManager.endOperatingHour

        return DateUtils2.getTimeSlotsForToday(calendar, startHour, endHour)
    }

    /**
     * Fallback slots for any other day, bounded only by the operating hours.
     */
    private fun availableTimesOtherDay(): List<TimeSlot> {
        val startHour = remoteConfigManager.startOperatingHour
        val endHour = remoteConfigManager.endOperatingHour

        return DateUtils2.getTimeSlotsForOtherDay(startHour, endHour)
    }

    /**
     * Days over a two-month range from the pickup date; the second CalendarDay argument is true
     * only for the entry at index 0.
     */
    private fun getDates(): List<CalendarDay> {
        val calendar = Calendar.getInstance()
        calendar.time = requestManager.pickupDateTime!!

        val entryDates = DateUtils2.getDatesFromNowToMonthRange(calendar, 2)
        val calendarDays = mutableListOf<CalendarDay>()
        entryDates.withIndex().forEach {
            calendarDays.add(CalendarDay(it.value, it.index == 0))
        }

        return calendarDays
    }

    /**
     * Get time slots
     */
    private fun getTimeSlots(sameDay: Boolean, date: String) {
        // Only a same-day request sends the pickup time as a start bound; other days send null.
        val startHours = if (sameDay) {
            DateUtils2.getDateFormatted(requestManager.pickupDateTime!!)
        } else {
            null
        }
        val slugOperatingArea = requestManager.pickupSlugOperationArea!!
        val timeZone = requestManager.requestTimezone!!

        // Both callback paths hide the loading indicator again before updating the slots.
        view?.showLoading()
        requestManager.getTimeSlotsForADay(date, slugOperatingArea, timeZone, startHours, object : ResultCallback<List<ApiTimeSlot?>?> {
            override fun onError(e: Exception) {
                view?.hideLoading()
                onSlotsError(sameDay, e)
            }

            override fun onSuccess(result: List<ApiTimeSlot?>?) {
                view?.hideLoading()
                try {
                    val timeSlots = mutableListOf<TimeSlot>()
                    // A null or empty answer shows an empty list rather than the local fallback.
                    if (result == null) {
                        view?.setAvailableTimes(timeSlots)
                        return
                    }
                    if (result.isEmpty()) {
                        view?.setAvailableTimes(timeSlots)
                        return
                    }

                    // Each hourSlot string is split at half its length: "09001000" (8 chars) gives
                    // start "0900" and end "1000"; with an odd length the end gets the extra char,
                    // so "9001000" gives "900" and "1000".
                    result.forEach {
                        val hourSlotText = it!!.hourSlot!!
                        val middlePosition = hourSlotText.length / 2
                        val start = hourSlotText.substring(0, middlePosition)
                        val end = hourSlotText.substring(middlePosition, hourSlotText.length)
                        val availability = it.availability!!
                        timeSlots.add(TimeSlot(end, start, availability, false))
                    }
                    view?.setAvailableTimes(timeSlots)
                } catch (e: Exception) {
                    onSlotsError(sameDay, e)
                }
            }
        })
    }

    /**
     * Compares day of year and year in the device default time zone, ignoring the time of day.
     */
    private fun isTheSameDate(date: Date, pickUpDatetime: Date): Boolean {
        val calendar = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar.time = date
        calendar2.time = pickUpDatetime

        return calendar[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR] && calendar[Calendar.YEAR] == calendar2[Calendar.YEAR]
    }

    /**
     * Reports the exception, then shows locally generated slots so the user can still pick a time.
     */
    private fun onSlotsError(sameDay: Boolean, exception: Exception) {
        ErrorReporter.error(exception)
        if (sameDay) {
            view?.setAvailableTimes(availableTimes())
        } else {
            view?.setAvailableTimes(availableTimesOtherDay())
        }
    }

    /**
     * Call when continue button
     *
     * @return true: can continue to next step, false: otherwise
     */
    fun canContinue(): Boolean {
        if (dropTime == null) {
            return false
        }

        // Takes the calendar day from dropDate and the hours and minutes from the slot, zeroes
        // seconds and millis, then applies the request time zone; toInt throws
        // NumberFormatException on non-numeric slot text.
        val timezone = requestManager.requestTimezone
        val myDateTime = Calendar.getInstance()
        myDateTime.time = dropDate
        myDateTime[Calendar.HOUR_OF_DAY] = dropTime!!.hours.toInt()
        myDateTime[Calendar.MINUTE] = dropTime!!.minutes.toInt()
        myDateTime[Calendar.SECOND] = 0
        myDateTime[Calendar.MILLISECOND] = 0
        myDateTime.timeZone = TimeZone.getTimeZone(timezone)
        // Written as a side effect, so a true result also means the drop-off moment has been
        // stored.
        requestManager.dropDateTime = myDateTime.time

        Logger2.e("DropDTPresenter:canContinue() -> ${requestManager.dropDateTime}")

        return true
    }

    /**
     * Call when day was changed
     *
     * @param date Day selected
     */
    fun changeDay(date: Date) {
        Logger2.e("DropDTPresenter:changeDay() -> $date")

        dropDate = date
        dropTime = null

        // Picking the pickup day queries with sameDay true so the pickup time bounds the slots;
        // any other day is queried with no start bound.
        val pickUpDatetime = requestManager.pickupDateTime!!
        if (isTheSameDate(date, pickUpDatetime)) {
            getTimeSlots(true, DateUtils2.getOtherDay(pickUpDatetime))
        } else {
            getTimeSlots(false, DateUtils2.getOtherDay(date))
        }
    }

    /**
     * Keeps the month and year label in step with the day the list has scrolled to.
     */
    fun onScrollChange(calendarDay: CalendarDay) {
        val monthName = DateUtils2.getMonthName(calendarDay.date)
        val monthNumber = DateUtils2.getMonthNumber(calendarDay.date)
        val year = DateUtils2.getYear(calendarDay.date)
        val monthIn = monthNumber.toInt()
        val yearIn = year.toInt()
        currentMonth = monthIn
        currentYear = yearIn

        view?.setMonthAndYear("$monthName $yearIn")
    }

    /**
     * Call when view is ready
     */
    fun onStart() {
        // Drop-off starts on the pickup day, so the first slot request is a same-day one.
        dropDate = requestManager.pickupDateTime!!
        view?.init()
        view?.setMonthAndYear(DateUtils2.getMonthAndYearTxt(calendar, currentYear))
        view?.setDays(getDates())

        val date = DateUtils2.getOtherDay(dropDate)
        getTimeSlots(true, date)
    }

    override fun onResume() {
        authManager.updateUserToken()
    }

    /**
     * Call when selected time
     *
     * @param timeSlot The [TimeSlot] selected
     */
    fun onSelectedTime(timeSlot: TimeSlot) {
        // Any slot is accepted here; canContinue only rejects a missing one.
        dropTime = timeSlot
    }
}
