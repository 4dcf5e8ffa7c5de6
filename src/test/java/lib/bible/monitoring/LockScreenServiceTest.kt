/*
 * Runs LockScreenService under Robolectric and checks its foreground notification, receiver
 * registration, database repair, overlay-permission notice and weather fetch. start creates the
 * service once and delivers n start commands. brokenDb writes a version-1 SQLite file with a
 * chosen schema where the app looks for databases. assertDefaultDbUsable checks that the default
 * database opens and is primary.
 */
package lib.bible.monitoring

import android.app.*
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.provider.Settings
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import lib.page.core.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class LockScreenServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppConfig.getSettings().getDefaultDb()

    private fun start(n: Int = 1) = Robolectric.buildService(LockScreenService::class.java, Intent()).create()
        .apply { repeat(n) { startCommand(0, it + 1) } }

    /**
     * Counts registered receivers whose filter has the action.
     */
    private fun receivers(action: String) = shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction(action) }

    private fun brokenDb(name: String, sql: String) = app.getDatabasePath(name).apply {
        parentFile!!.mkdirs()
        // Holds only the given table and version 1, so the file opens but contains nothing else.
        SQLiteDatabase.openOrCreateDatabase(this, null).use { it.execSQL(sql); it.version = 1 }
    }

    private fun permissionNotice() = shadowOf(app.getSystemService(NotificationManager::class.java))
        .getNotification(NotificationHelper.PERMISSION_NOTIFICATION_ID)

    private fun assertDefaultDbUsable(notice: String = "") {
        // The version cursor must return exactly one row.
        assertEquals(1, LocalDatabaseManager.getDbHelper().getCursorDbVersion().use { it.count })
        assertEquals(db, LocalDatabaseManager.getPrimaryBible())
        assertEquals(notice, SharedPrefs.getString("notice_db_error"))
    }

    @Test
    fun startedTwice_foregroundReceiversOnce_dbOk_asksPermission() {
        val c = start(2)
        val s = shadowOf(c.get())
        assertEquals(NotificationHelper.NOTIFICATION_ID, s.lastForegroundNotificationId)
        assertTrue(s.lastForegroundNotification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertFalse(s.isForegroundStopped)
        // Two starts must still register each receiver only once.
        assertEquals(1, receivers(Intent.ACTION_SCREEN_ON))
        assertEquals(1, receivers(AppContext.ACTION_UPDATE_MEDIA_BUTTON))
        assertDefaultDbUsable()
        // The permission notice must open the overlay permission screen.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(permissionNotice().contentIntent).savedIntent.action)
        c.destroy()
        // Destroying the service must unregister both receivers.
        assertEquals(0, receivers(Intent.ACTION_SCREEN_ON))
        assertEquals(0, receivers(AppContext.ACTION_UPDATE_MEDIA_BUTTON))
    }

    @Test
    fun permissionGranted_noPermissionNotice() {
        // With the overlay permission granted, no permission notice is posted.
        ShadowSettings.setCanDrawOverlays(true)
        start()
        assertNull(permissionNotice())
    }

    @Test
    fun brokenDefaultDb_isResetInPlace() {
        // The default database's file name without .zip, broken so that start must rebuild it in
        // the same file.
        val f = brokenDb(AppConfig.getSettings().getDefaultDbFileName().removeSuffix(".zip"), "CREATE TABLE version (v INTEGER)")
        start()
        assertTrue(f.exists())
        assertDefaultDbUsable()
    }

    @Test
    fun brokenOtherDb_deleted_defaultPrimary_noticeStored() {
        // Registers a second bible named Other and makes it primary, so its broken file is what
        // start opens.
        AppConfig.instance.bibleConfig.bibleInfoMap["Other"] = mutableListOf("bible_2000.db.zip")
        LocalDatabaseManager.setPrimaryBible("Other")
        val other = brokenDb("bible_2000.db", "CREATE TABLE bible (t TEXT)")
        val zip = app.filesDir.resolve("bible_2000.db.zip").apply { writeText("zip") }
        val s = shadowOf(start().get())
        // Both the broken file and its zip must be gone; the default is primary again and Other is
        // stored as the notice.
        assertFalse(other.exists() || zip.exists())
        assertDefaultDbUsable("Other")
        // The notice count starts at 5, and the foreground notification names the default
        // database.
        assertEquals(5, SharedPrefs.getInt("notice_db_error_count"))
        assertTrue(s.lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TEXT)!!.contains(db))
    }

    @Test
    fun weather_storedOnlyWhenAddressSet() {
        start()
        assertEquals(0L, SharedPrefs.getLong("WEATHER_DATA_TIME"))
        val body = """{"temp":21}"""
        // Port 0 lets the system pick a free port, which is read back below.
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") {
            // body is ASCII, so its char length equals its byte length.
            it.sendResponseHeaders(200, body.length.toLong())
            it.responseBody.use { o -> o.write(body.toByteArray()) }
        }
        server.start()
        SharedPrefs.putString("WEATHER_SERVER_URL", "http://localhost:${server.address.port}/now")
        start()
        // Polls up to 500 times at 20 ms, about 10 s, for the fetch thread to store the time.
        for (i in 1..500) if (SharedPrefs.getLong("WEATHER_DATA_TIME") == 0L) Thread.sleep(20)
        server.stop(0)
        assertEquals(body, SharedPrefs.getString("WEATHER_DATA"))
    }
}
