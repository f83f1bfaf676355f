/*
 * Drives the pickup date and time screen by filling the view with a day strip and the time slots
 * for the chosen day, and by recording the user's choice. Slots come from the request manager's
 * remote call. On any error, the presenter falls back to slots computed locally from the
 * remote-config operating hours. pickupDate and pickupTime hold the selection, changeDay clears
 * the time whenever the day changes, and canContinue writes the combined date and time into the
 * request manager. onStart calls the view's init before it sets the header, the days and today's
 * slots.
 */
package app.pickup

import android.content.Context
import android.text.format.DateUtils
import app.booking.model2.CalendarDay
import app.booking.model2.TimeSlot
import app.callback.ResultCallback
import app.config.RemoteConfigManager
import app.datemap.DateUtils2
import app.request.RequestManager2
import auth2.AuthManager
import errors2.ErrorReporter
import logging.Logger2
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import presenter.BasePresenter
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class PickupDateTimePresenter(view: PickupDateTimeView, mContext: Context,
                              private val remoteConfigManager: RemoteConfigManager,
                              private val requestManager: RequestManager2,
                              private val authManager: AuthManager
) : BasePresenter<PickupDateTimeView>(view, mContext) {

    /**
     * Day part of the selection; it starts as now, so today is the default day until changeDay is
     * called.
     */
    private var pickupDate: Date = Date()
    /**
     * Null until onSelectedTime is called; changeDay resets it, and canContinue refuses while it
     * is null.
     */
    private var pickupTime: TimeSlot? = null

    private val calendar = Calendar.getInstance()
    /**
     * Reassigned only by onScrollChange; onStart passes currentYear into the header text.
     */
    private var currentMonth = calendar.get(Calendar.MONTH)
    private var currentYear = calendar.get(Calendar.YEAR)

    private fun availableTimesForToday(): List<TimeSlot> {

        val calendar = Calendar.getInstance()

        val startOperatingHour = remoteConfigManager.startOperatingHour
        val endOperatingHour = remoteConfigManager.endOperatingHour
        val timeZone = DateTimeZone.forID(LISBON_TIME_ZONE)
        // The hour is read in Lisbon time, whatever the device zone is.
        val hourOfDay = DateTime(calendar, timeZone).hourOfDay

        // Before opening time on a book request, the slot start moves to exactly the opening hour.
        // For example, with startOperatingHour 8 and a Lisbon hour of 6, the calendar becomes
        // 08:00:00.000 before slots are built.
        if (requestManager.isBookRequest && hourOfDay in 0 until startOperatingHour) {
            calendar.set(Calendar.HOUR_OF_DAY, startOperatingHour)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
        }

        return DateUtils2.getTimeSlotsForToday(calendar, startOperatingHour, endOperatingHour)

    }

    private fun availableTimesOtherDay(): List<TimeSlot> {

        val startOperatingHour = remoteConfigManager.startOperatingHour
        val endOperatingHour = remoteConfigManager.endOperatingHour
        return DateUtils2.getTimeSlotsForOtherDay(startOperatingHour, endOperatingHour)

    }

    private fun getDates(): List<CalendarDay> {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val dates = DateUtils2.getDatesFromNowToMonthRange(calendar, 2)
        // Only the first date, index 0, is flagged true.
        return dates.mapIndexed { index, value -> CalendarDay(value, index == 0) }
    }

    private fun getTimeSlots(isToday: Boolean, day: String) {

        // Both values must already be set on the request manager. The !! throws here, before
        // loading is shown and outside the callback's error handling.
        val operationArea = requestManager.pickupSlugOperationArea!!
        val timeZone = requestManager.requestTimezone!!

        view?.showLoading()

        requestManager.getTimeSlotsForADay(day, operationArea, timeZone, null, object : ResultCallback<List<app.booking.model.TimeSlot>> {
            override fun onError(e: Exception) {
                view?.hideLoading()
                onSlotsError(isToday, e)
            }

            override fun onSuccess(result: List<app.booking.model.TimeSlot>?) {
                view?.hideLoading()
                try {

                    val timeSlots = arrayListOf<TimeSlot>()
                    // Null and empty results both show an empty slot list, not the fallback slots.
                    if (result == null) {
                        view?.setAvailableTimes(timeSlots)
                        return
                    }
                    if (result.isEmpty()) {
                        view?.setAvailableTimes(timeSlots)
                        return
                    }
                    for (timeSlot in result) {

                        // first half of the slot string is the hour, second half the minutes
                        val time = timeSlot.hourSlot!!
                        // For example, "0930" has length 4 and gives h "09" and m "30"; an odd
                        // length such as "930" gives h "9" and m "30".
                        val h = time.substring(0, time.length / 2)
                        val m = time.substring(time.length / 2)
                        // A null hourSlot or availability throws here and lands in the catch
                        // below, which shows the locally computed fallback slots instead.
                        val availability = timeSlot.availability!!
                        val slot = TimeSlot(m, h, availability, false)

                        timeSlots.add(slot)
                    }

                    view?.setAvailableTimes(timeSlots)
                } catch (e: Exception) {
                    onSlotsError(isToday, e)
                }
            }
        })
    }

    private fun onSlotsError(isToday: Boolean, e: Exception) {

        // The error is reported, and then the view still gets slots built from the configured
        // operating hours, using the today rules only when isToday is set.
        ErrorReporter.error(e)
        if (isToday) {
            view?.setAvailableTimes(availableTimesForToday())
        } else {
            view?.setAvailableTimes(availableTimesOtherDay())
        }
    }

    fun canContinue(): Boolean {
        if (pickupTime == null) {
            return false
        }
        val timeZone = requestManager.requestTimezone
        val calendar = Calendar.getInstance()

        calendar.time = pickupDate
        // Hours and minutes are parsed as integers, so a non-numeric slot field throws
        // NumberFormatException.
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(pickupTime!!.hours))
        calendar.set(Calendar.MINUTE, Integer.parseInt(pickupTime!!.minutes))
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        calendar.timeZone = TimeZone.getTimeZone(timeZone)

        // Callers rely on this side effect: a true return means pickupDateTime has been set.
        requestManager.pickupDateTime = calendar.time
        Logger2.log("PickupDTPresenter:canContinue() -> " + requestManager.pickupDateTime)

        return true
    }

    fun changeDay(date: Date) {
        Logger2.log("PickupDTPresenter:changeDay() -> " + date)

        pickupDate = date
        // Clearing the time stops a slot picked for the previous day from being combined with the
        // new date in canContinue.
        pickupTime = null
        // DateUtils.isToday compares against the device's current day, and the result picks which
        // slot query and which fallback apply.
        if (DateUtils.isToday(date.time)) {
            getTimeSlots(true, DateUtils2.getTodayDay())
        } else {
            getTimeSlots(false, DateUtils2.getOtherDay(date))
        }
    }

    fun onScrollChange(day: CalendarDay) {

        val month = DateUtils2.getMonthName(day.date)
        val monthNumber = Integer.parseInt(DateUtils2.getMonthNumber(day.date))
        val year = Integer.parseInt(DateUtils2.getYear(day.date))
        // Only the month and year fields change; the selected day stays as it is.
        currentMonth = monthNumber
        currentYear = year


        view?.setMonthAndYear(month + " " + year)
    }


    fun onStart() {

        view?.init()
        view?.setMonthAndYear(DateUtils2.getMonthAndYearTxt(calendar, currentYear))
        view?.setDays(getDates())

        // The first load always asks for today's slots.
        getTimeSlots(true, DateUtils2.getTodayDay())
    }

    override fun onResume() {
        // Refreshes the user token each time the screen resumes.
        authManager.updateUserToken()
    }

    fun onSelectedTime(time: TimeSlot) {
        this.pickupTime = time
    }

    companion object {
        const val LISBON_TIME_ZONE = "Europe/Lisbon"
    }
}
