/*
 * Decides on each screen-on broadcast whether to open OverlayAdActivity. All of its state lives in
 * SharedPrefs: the switch and the interval under the keys OverlayDeliverySetting names, plus its
 * own last-delivery time and delivery count. The checks run in order, and any check that fails
 * returns before anything is written.
 */
package lib.bible.lockservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import lib.bible.overlay.OverlayAdActivity
import lib.bible.overlay.OverlayDeliverySetting
import lib.page.core.DurationOption
import lib.page.core.SharedPrefs

/**
 * Registered by LockScreenService for screen on and off. On screen-on, with the overlay permission
 * on and the chosen interval passed since the last delivery, it opens OverlayAdActivity.
 */
class ScreenReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_SCREEN_ON) return
        if (!SharedPrefs.getBoolean(OverlayDeliverySetting.getPermissionKey(), false)) return

        val minutes = SharedPrefs.getInt(OverlayDeliverySetting.getTimeKey(), DurationOption.getDefaultMinutes())
        val last = SharedPrefs.getLong(LAST_DELIVERY_TIME_KEY, 0L)
        // With the default 30 minutes the gap is 1,800,000 ms, so a screen-on 10 minutes after the
        // last delivery returns, while one 31 minutes after it opens the overlay.
        val now = System.currentTimeMillis()
        // No delivery yet counts as passed.
        if (last != 0L && now - last < minutes * 60_000L) return

        // The time is stamped before the activity starts, so every screen-on during the new
        // interval is skipped.
        SharedPrefs.putLong(LAST_DELIVERY_TIME_KEY, now)
        SharedPrefs.putInt(CLICKED_COUNT_KEY, SharedPrefs.getInt(CLICKED_COUNT_KEY, 0) + 1)
        // NEW_TASK is required to start an activity from a receiver's context.
        context.startActivity(
            Intent(context, OverlayAdActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    companion object {
        private const val LAST_DELIVERY_TIME_KEY = "overlay_last_delivery_time"

        /** The count of deliveries that OverlayAdActivity shows. */
        private const val CLICKED_COUNT_KEY = "DATE_OVERLAY_CLICKED_COUNT"
    }
}
