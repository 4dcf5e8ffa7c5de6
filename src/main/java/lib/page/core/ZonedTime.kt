package lib.page.core

import java.util.Calendar
import java.util.Date

/**
 * 날짜, 시간대가 포함된 "Zoned" 로부터 [Date] 변환.
 */
fun ZonedTimestamp.toDate(): Date = zonedToDate(this)

/**
 * 날짜, 시간대가 포함된 "Zoned" 로부터 [Calendar] 변환.
 */
fun ZonedTimestamp.toCalendar(): Calendar = zonedToCalendar(this)

/**
 * [zoned] 의 시간대와 시각으로 [Calendar] 를 만든다.
 */
fun zonedToCalendar(zoned: ZonedTimestamp): Calendar {
    return Calendar.getInstance().apply {
        timeZone = zoned.timeZone
        timeInMillis = zoned.timestampMillis
    }
}

/**
 * [zoned] 의 시각에서 시간대의 기본 오프셋을 뺀 [Date] 를 만든다.
 */
fun zonedToDate(zoned: ZonedTimestamp): Date {
    // Only the raw offset is subtracted, so daylight saving is ignored. For example, 3,600,000 ms
    // in a zone with a +1h raw offset gives Date(0).
    return Date(zoned.timestampMillis - zoned.timeZone.rawOffset)
}
