/*
 * Static helpers that parse, format and list dates and times, and build half-hour TimeSlot lists.
 * Timestamps travel as UTC text with a literal Z through getDate and getDateFormatted. Display
 * strings use either Joda-Time in a given zone or SimpleDateFormat in the device's default locale
 * and zone. getDateTime and its inverse pick a 12- or 24-hour pattern from the device setting
 * through the private format selectors. getDatesFromNowToMonthRange and getTimeSlotsForToday move
 * the Calendar passed to them, so callers that reuse it see it changed.
 */
package app.datemap

import android.content.Context
import android.text.format.DateFormat
import app.booking.model2.TimeSlot
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone

class DateUtils2 {


    companion object {

        const val REFERENCE_TIMEZONE = "Europe/Lisbon"
        private const val DEFAULT_DATE_TIMEZONE = "UTC"
        /**
         * The quoted 'T' and 'Z' are literals, so no offset is read from the text; the formatter's
         * zone, set to UTC by callers, decides the instant.
         */
        private const val DATE_FORMAT_TIMESTAMP = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        /**
         * Date-first display patterns used by getDateTime; the inverse pair below puts the time
         * before the date for getDateTimeInverse.
         */
        private const val DATE_FORMAT_12_HOURS = "d MMM y, h:mm a"
        private const val DATE_FORMAT_24_HOURS = "d MMM y, HH:mm"

        private const val DATE_FORMAT_12_HOURS_INVERSE = "h:mm a, d MMM y"
        private const val DATE_FORMAT_24_HOURS_INVERSE = "HH:mm, d MMM y"


        /**
         * Takes 24-hour "HH:mm" text, and the appended seconds let it match the HH:mm:ss pattern.
         * For example "14:30" becomes "2:30 PM" in an English locale, and removing dots and
         * uppercasing turns markers such as "p.m." into "PM".
         */
        fun get12HoursFormat(time: String): String {
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val parsedTime = sdf.parse(time + ":00") ?: return time

            val sdf2 = SimpleDateFormat("h:mm a", Locale.getDefault())
            return sdf2.format(parsedTime).replace(".", "").uppercase()
        }

        fun getDate(time: String): Date? {
            val formatter = SimpleDateFormat(DATE_FORMAT_TIMESTAMP, Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone(DEFAULT_DATE_TIMEZONE)
            return try {
                formatter.parse(time)
            } catch (e: ParseException) {
                // Unparseable input yields the current time, so this method does not return null
                // for bad text.
                Date()
            }
        }

        /**
         * Formats in UTC, matching getDate, which parses in UTC.
         */
        fun getDateFormatted(date: Date): String {
            // Output ends in a literal Z and keeps milliseconds, so it parses back to the same
            // instant through getDate.
            val formatter = SimpleDateFormat(DATE_FORMAT_TIMESTAMP, Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone(DEFAULT_DATE_TIMEZONE)
            return formatter.format(date)
        }

        fun getDateTime(context: Context, date: Date, timezoneId: String?): String {
            // A null id gives Joda's default zone and an unknown id throws
            // IllegalArgumentException; the instant is printed as wall time in that zone.
            val dateTimeZone = DateTimeZone.forID(timezoneId)
            val dateTime = DateTime(date.time, dateTimeZone)
            val fmt = DateTimeFormat.forPattern(getDateTimeFormat(context))

            return fmt.print(dateTime)
        }

        /**
         * Same steps as getDateTime, with the time-first pattern.
         */
        fun getDateTimeInverse(context: Context, date: Date, timezoneId: String?): String {
            val dateTimeZone = DateTimeZone.forID(timezoneId)
            val dateTime = DateTime(date.time, dateTimeZone)
            val fmt = DateTimeFormat.forPattern(getDateTimeFormatInverse(context))

            return fmt.print(dateTime)
        }

        /**
         * Returns one Date per day from startTime through the last day of the month that lies
         * months ahead, keeping startTime's time of day. With startTime on March 10 and months =
         * 1, last becomes April 30 and the list holds 52 dates.
         */
        fun getDatesFromNowToMonthRange(startTime: Calendar, months: Int): MutableList<Date> {
            val datesRange = mutableListOf<Date>()
            startTime.set(Calendar.MONTH, startTime.get(Calendar.MONTH))
            startTime.set(Calendar.DAY_OF_MONTH, startTime.get(Calendar.DAY_OF_MONTH))
            datesRange.add(startTime.time)
            // Last day of range from now
            val last = Calendar.getInstance()
            last.time = startTime.time
            last.add(Calendar.MONTH, months)
            // Moves last to the final day of its month; adding months first clamps the day, so Jan
            // 31 plus one month lands in February before this step.
            last.set(Calendar.DATE, last.getActualMaximum(Calendar.DATE))

            // Each pass advances startTime a day and adds it, so the last added date equals last,
            // whose time of day matches startTime.
            while (startTime.time.before(last.time)) {
                startTime.add(Calendar.DATE, 1)
                datesRange.add(startTime.time)
            }
            // startTime is the caller's calendar, and this leaves it one day before the final
            // listed date.
            startTime.add(Calendar.DATE, -1)
            return datesRange
        }

        fun getFormattedDate(date: Date, timezoneId: String?): String {
            val dateTimeZone = DateTimeZone.forID(timezoneId)
            // withZone keeps the instant, so timezoneId changes only the intermediate zone and the
            // result is ISO-8601 text in UTC.
            return DateTime(date, dateTimeZone).withZone(DateTimeZone.UTC).toString()
        }

        fun getMonthName(date: Date): String {
            val format = SimpleDateFormat("MMMM", Locale.getDefault())
            return format.format(date)
        }

        fun getNumberOfWeek(date: Date): String {
            val cal = Calendar.getInstance()
            cal.time = date
            // Week numbering follows the default locale's first-day-of-week and minimal-days
            // rules.
            val week = cal[Calendar.WEEK_OF_YEAR]
            return week.toString()
        }

        fun getOtherDay(date: Date): String {
            val calendar = Calendar.getInstance()
            calendar.time = date

            // No locale or zone is given, so the default ones apply and the text is the device's
            // local calendar day.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            return sdf.format(calendar.time)
        }

        /**
         * Builds half-hour slots from timeSlotStart to timeSlotEnd inclusive, but the end hour
         * gets only its ":00" slot. With 9 and 11 the result is 09:00, 09:30, 10:00, 10:30, 11:00;
         * if timeSlotStart exceeds timeSlotEnd the list is empty.
         */
        fun getTimeSlotsForOtherDay(timeSlotStart: Int, timeSlotEnd: Int): MutableList<TimeSlot> {

            val timeSlots: MutableList<TimeSlot> = ArrayList()
            val minutes = arrayOf("00", "30")

            for (hour in 0..timeSlotEnd) {
                var hourText = hour.toString()
                // Pads hours below 10 to two digits, as "09".
                if (hour < 10) {
                    hourText = "0$hour"
                }
                if (hour >= timeSlotStart) {
                    for (min in minutes) {
                        // The break skips the ":30" slot of the last hour.
                        if (hour == timeSlotEnd) {
                            timeSlots.add(TimeSlot(min, hourText, true, false))
                            break
                        } else {
                            timeSlots.add(TimeSlot(min, hourText, true, false))

                        }
                    }
                }
                if (hour == timeSlotEnd) {
                    break
                }
            }
            return timeSlots
        }

        //Get next 2 hours available
        fun getTimeSlotsForToday(timeNow: Calendar, fromTime: Int, toTime: Int): MutableList<TimeSlot> {

            // Mutates timeNow: it moves two hours ahead, plus 30 minutes when the shifted minute
            // is 30 or more, which carries into the next hour. At 14:40 this gives 17:10 and a
            // first slot at 17:00; at 14:10 it gives 16:10 and a first slot at 16:00.
            val startDay = timeNow.get(Calendar.DAY_OF_YEAR)
            timeNow.add(Calendar.HOUR_OF_DAY, 2)
            if (timeNow.get(Calendar.MINUTE) >= 30) {
                timeNow.add(Calendar.MINUTE, 30)
            }
            // After 22:00 the shifted hour wraps to the next day, so no hour is offered for today.
            val time: Int = if (timeNow.get(Calendar.DAY_OF_YEAR) != startDay) Int.MAX_VALUE else timeNow.get(Calendar.HOUR_OF_DAY)

            val timeSlots: MutableList<TimeSlot> = ArrayList()
            val minutes = arrayOf("00", "30")

            var hourText: String
            for (hour in fromTime..toTime) {
                // Slots follow the same rules as getTimeSlotsForOtherDay, from the later of
                // fromTime and the computed hour through toTime, with only ":00" for toTime;
                // Int.MAX_VALUE leaves the list empty.
                if (hour >= time) {
                    for (min in minutes) {
                        hourText = hour.toString()
                        if (hour < 10) {
                            hourText = "0$hour"
                        }
                        if (hour == toTime) {
                            timeSlots.add(TimeSlot(min, hourText, true, false))
                            break
                        } else {
                            timeSlots.add(TimeSlot(min, hourText, true, false))
                        }
                    }
                }

                if (hour == toTime) {
                    break
                }
            }
            return timeSlots
        }

        fun getTodayDay(): String {
            val calendar = Calendar.getInstance()
            // Today's date in the default zone and locale as yyyy-MM-dd.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            return sdf.format(calendar.time)
        }

        private fun getMonthName(calendar: Calendar): String {
            // Full month name for the default locale; the first letter is title-cased because some
            // locales give lowercase names, so "março" becomes "Março", and the emptiness check
            // guards the index-0 read.
            var monthName = Formatter().format("%tB", calendar).toString()
            // Capitalize month name
            if (monthName.isNotEmpty()) {
                val firstChar = monthName[0]
                monthName = (if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString()) + monthName.substring(1)
            }
            return monthName
        }

        private fun getDateTimeFormat(context: Context): String {
            // Follows the device's 12/24-hour user setting, so the same instant can render with
            // "14:30" or "2:30 PM".
            return if (DateFormat.is24HourFormat(context)) {
                DATE_FORMAT_24_HOURS
            } else {
                DATE_FORMAT_12_HOURS
            }
        }

        private fun getDateTimeFormatInverse(context: Context): String {
            return if (DateFormat.is24HourFormat(context)) {
                DATE_FORMAT_24_HOURS_INVERSE
            } else {
                DATE_FORMAT_12_HOURS_INVERSE
            }
        }

        fun getDay1LetterName(date: Date): String {
            // Five E letters give the narrow weekday form, usually one letter, while "EE" below
            // gives the abbreviated name.
            val dateFormat = SimpleDateFormat("EEEEE", Locale.getDefault())
            return dateFormat.format(date)
        }

        fun getDay3LettersName(date: Date): String {
            val dateFormat = SimpleDateFormat("EE", Locale.getDefault())
            return dateFormat.format(date)
        }

        fun getDayName(date: Date): String {
            val dateFormat = SimpleDateFormat("EEEE", Locale.getDefault())
            return dateFormat.format(date)
        }

        /**
         * Get the Day number only IE: 29
         */
        fun getDayNumber(date: Date): String {
            val dateFormat = SimpleDateFormat("dd", Locale.getDefault())
            return dateFormat.format(date)
        }

        fun getMonth3LettersName(date: Date): String {
            val dateFormat = SimpleDateFormat("MMM", Locale.getDefault())
            return dateFormat.format(date)
        }

        fun getMonthAndYearTxt(firstMonthDate: Calendar, year: Int): String {
            // The month comes from the capitalizing Calendar overload, while the year is taken
            // from the argument, not from firstMonthDate.
            return getMonthName(firstMonthDate) + " " + year
        }

        fun getMonthNumber(date: Date): String {
            val format2 = SimpleDateFormat("MM", Locale.getDefault())
            return format2.format(date)
        }

        fun getYear(date: Date): String {
            val format2 = SimpleDateFormat("yyyy", Locale.getDefault())
            return format2.format(date)
        }
    }
}
