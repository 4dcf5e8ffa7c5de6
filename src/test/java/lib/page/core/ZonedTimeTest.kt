/*
 * Checks ZonedTimestamp. toDate subtracts the zone offset, so 3,600,000 in GMT+1 gives Date(0).
 * toCalendar keeps the raw millis in that zone, which reads as hour 2.
 */
package lib.page.core

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class ZonedTimeTest {
    @Test
    fun convertsToDateAndCalendar() {
        val zone = TimeZone.getTimeZone("GMT+01:00")
        val zoned = ZonedTimestamp(3_600_000L, zone)
        assertEquals(Date(0), zoned.toDate())
        val calendar = zoned.toCalendar()
        assertEquals(zone, calendar.timeZone)
        assertEquals(3_600_000L, calendar.timeInMillis)
        assertEquals(2, calendar.get(Calendar.HOUR_OF_DAY))
    }
}
