/*
 * Holds the fixed interval choices and formats a minute count with the minute and hour strings.
 */
package lib.page.core

import android.content.Context

/**
 * The delivery intervals TimePickerDialog offers, in the order of its 1-based indexes.
 */
object DurationOption {
    /**
     * Index 1 is 15 minutes and index 6 is 180.
     */
    val minutes = intArrayOf(15, 20, 30, 60, 120, 180)

    fun getDefaultMinutes(): Int = 30

    /**
     * For example 45 gives "45 min", 60 gives "1 hour", 120 gives "2 hours" and 150 gives
     * "2 hours 30min".
     */
    fun label(context: Context, min: Int): String {
        val minText = context.getString(R.string.minute)
        if (min < 60) return "$min $minText"
        val m = min % 60
        // Exactly 60 uses the singular hour string. 180 gives "3 hours" with no minute part,
        // because the remainder is 0.
        var text = if (min == 60) "${min / 60} ${context.getString(R.string.hour)}" else "${min / 60} ${context.getString(R.string.hours)}"
        text += if (m > 0) " $m$minText" else ""
        return text
    }
}
