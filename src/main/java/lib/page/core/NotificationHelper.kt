/*
 * Builds and posts the app's two notifications on separate channels. The ongoing one uses id 1000,
 * and getForegroundNotification and getUpdatedNotification rebuild it with the primary bible's
 * name. The permission notice uses id 1001, so it never replaces the ongoing one. Each build
 * registers its channel first, so the channel exists before anything is posted on it.
 */
package lib.page.core

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * The lock-screen service's ongoing notification and the notice asking for the overlay permission.
 */
object NotificationHelper {
    const val NOTIFICATION_ID = 1000
    const val PERMISSION_NOTIFICATION_ID = 1001
    private const val CHANNEL_ID = "lock_service"
    private const val PERMISSION_CHANNEL_ID = "lock_permission"

    /**
     * The service's notification, showing the current primary bible.
     */
    fun getForegroundNotification(): Notification? {
        val context = AppContext.getContext()
        return build(context, primaryBibleText(context))
    }

    /**
     * The service's notification for the current primary bible, or null when notification 1000 is
     * not shown or already shows that bible.
     */
    fun getUpdatedNotification(context: Context): Notification? {
        val text = primaryBibleText(context)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // activeNotifications lists only this app's notifications that are still showing, so a
        // dismissed or stopped one yields null and is not brought back.
        val shown = manager.activeNotifications.firstOrNull { it.id == NOTIFICATION_ID } ?: return null
        // Returns null when the shown EXTRA_TEXT already equals the fresh text, so only a real
        // change of primary bible causes a repost.
        if (shown.notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == text) {
            return null
        }
        return build(context, text)
    }

    /**
     * Posts a notice that opens the system screen for the draw-over-apps permission.
     */
    fun notifyLockPermissionRequired() {
        val context = AppContext.getContext()
        createChannel(context, PERMISSION_CHANNEL_ID, R.string.lock_permission_channel_name, NotificationManagerCompat.IMPORTANCE_DEFAULT)
        // The package: URI makes the settings screen open at this app's entry.
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}"))
        // Newer Android requires FLAG_IMMUTABLE or FLAG_MUTABLE on a PendingIntent. Request code 0
        // with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, PERMISSION_CHANNEL_ID)
            .setSmallIcon(R.drawable.lock_ic_notification)
            .setContentTitle(context.getString(R.string.lock_permission_title))
            .setContentText(context.getString(R.string.lock_permission_text))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // Posting under the same id replaces an earlier notice, and auto-cancel removes the notice
        // once tapped.
        NotificationManagerCompat.from(context).notify(PERMISSION_NOTIFICATION_ID, notification)
    }

    private fun primaryBibleText(context: Context): String {
        return context.getString(R.string.lock_notification_text, LocalDatabaseManager.getPrimaryBible())
    }

    /**
     * Ongoing, so the user can't swipe it away; the low priority keeps it quiet on versions
     * without channels.
     */
    private fun build(context: Context, text: String): Notification {
        createChannel(context, CHANNEL_ID, R.string.lock_channel_name, NotificationManagerCompat.IMPORTANCE_LOW)
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.lock_ic_notification)
            .setContentTitle(context.getString(R.string.lock_notification_title))
            .setContentText(text)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }

    private fun createChannel(context: Context, id: String, nameRes: Int, importance: Int) {
        val channel = NotificationChannelCompat.Builder(id, importance)
            .setName(context.getString(nameRes))
            .build()
        // Registering an existing channel id again is allowed, so calling this before every build
        // keeps the channel in place. The compat call does nothing on versions without channels.
        NotificationManagerCompat.from(context).createNotificationChannel(channel)
    }
}
