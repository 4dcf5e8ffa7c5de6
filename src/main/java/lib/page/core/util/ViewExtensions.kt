/*
 * Adds a throttled click listener to View as an extension.
 */
package lib.page.core.util

import android.os.SystemClock
import android.view.View

object ViewExtensions {
    /** A click listener that ignores taps coming within [interval] ms of the last one it let through. */
    fun View.onThrottleClick(interval: Long = 600L, action: (View) -> Unit) {
        // Held per listener and set only on a tap that passes, so ignored taps do not extend the
        // wait. With 600 ms, taps at 1000, 1400 and 1600 ms run, are skipped, and run.
        var lastClick: Long? = null
        setOnClickListener { view ->
            val now = SystemClock.elapsedRealtime()
            val last = lastClick
            if (last == null || now - last >= interval) {
                lastClick = now
                action(view)
            }
        }
    }
}
