/*
 * Pins DateUtils2's slot and timestamp rules with plain JUnit: half-hour slots on a later day, the
 * first slot offered today, and ISO timestamps that keep their instant whatever the default time
 * zone.
 */
package app.datemap

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateUtils2Test {

    /**
     * Labels join the slot's hours and minutes fields as they are stored, so the padded forms such
     * as 09:00 must already be in those fields.
     */
    private fun labels(slots: List<app.booking.model2.TimeSlot>) = slots.map { "${it.hours}:${it.minutes}" }

    @Test
    fun otherDaySlotsRunEveryHalfHourAndCloseOnTheEndHour() {
        // From 9 to 11 in 30-minute steps gives five slots; 11:00 is the last, with no 11:30.
        assertEquals(
            listOf("09:00", "09:30", "10:00", "10:30", "11:00"),
            labels(DateUtils2.getTimeSlotsForOtherDay(9, 11))
        )
    }

    @Test
    fun todaySlotsStartTwoHoursAheadRoundedUpFromHalfPast() {
        val at1340 = Calendar.getInstance().apply { set(2026, 0, 5, 13, 40) }
        // 13:40 plus two hours is 15:40; being past the half hour, it rounds up to 16:00.
        assertEquals("16:00", labels(DateUtils2.getTimeSlotsForToday(at1340, 8, 20)).first())

        val at1310 = Calendar.getInstance().apply { set(2026, 0, 5, 13, 10) }
        // 13:10 plus two hours is 15:10; before the half hour it stays on the hour, giving 15:00.
        assertEquals("15:00", labels(DateUtils2.getTimeSlotsForToday(at1310, 8, 20)).first())

        val at2240 = Calendar.getInstance().apply { set(2026, 0, 5, 22, 40) }
        // 22:40 plus two hours crosses midnight, so nothing is left for today before the end hour
        // of 20.
        assertEquals("two hours ahead is tomorrow", emptyList<String>(), labels(DateUtils2.getTimeSlotsForToday(at2240, 8, 20)))
    }

    @Test
    fun timestampsKeepTheirMillisecondsAndInstantInAnyZone() {
        val zone = TimeZone.getDefault()
        // With Madrid as the default, a parse or format that used the device zone instead of the
        // string's Z would move the result by Madrid's offset.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"))
        try {
            val date = DateUtils2.getDate("2025-07-01T12:00:00.250Z")!!
            assertEquals(1751371200250L, date.time)
            assertEquals("2025-07-01T12:00:00.250Z", DateUtils2.getDateFormatted(date))
        } finally {
            // The default zone is process-wide; it is restored so other tests do not run in
            // Madrid.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun formattedDateIsUtcIsoWhateverTheZone() {
        val lisbonSummerNoon = Date(1751371200000L) // 2025-07-01T12:00:00Z
        // Lisbon is passed, yet the output stays at 12:00 with a Z, so the zone argument does not
        // move the printed instant.
        assertEquals("2025-07-01T12:00:00.000Z", DateUtils2.getFormattedDate(lisbonSummerNoon, "Europe/Lisbon"))
    }
}
