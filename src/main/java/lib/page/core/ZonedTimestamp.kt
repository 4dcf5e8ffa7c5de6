package lib.page.core

import java.util.TimeZone

/**
 * A moment in milliseconds and the time zone it is seen in.
 */
class ZonedTimestamp(val timestampMillis: Long, val timeZone: TimeZone)
