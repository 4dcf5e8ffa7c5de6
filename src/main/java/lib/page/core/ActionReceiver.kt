/*
 * Refreshes the ongoing notification when asked by broadcast. It reposts under the same id, so the
 * shown notification is replaced rather than duplicated.
 */
package lib.page.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

/**
 * Brings the lock-screen service's notification up to date on ACTION_UPDATE_MEDIA_BUTTON.
 */
class ActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == AppContext.ACTION_UPDATE_MEDIA_BUTTON) {
            // Null when the notification isn't showing or already has the current text, so nothing
            // is posted in those cases.
            NotificationHelper.getUpdatedNotification(context)?.let {
                NotificationManagerCompat.from(context).notify(NotificationHelper.NOTIFICATION_ID, it)
            }
        }
    }
}
