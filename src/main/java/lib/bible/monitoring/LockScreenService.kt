/*
 * Runs as a started foreground service that listens for screen on/off broadcasts and
 * ACTION_UPDATE_MEDIA_BUTTON, and checks the local Bible database each time it starts. Each start
 * command registers both receivers once and goes foreground with NotificationHelper's
 * notification. It then probes the database version table, repairs or swaps the database when that
 * fails, and replaces the notification under the same id. The two receiver fields are the state
 * shared between registration and onDestroy, which unregisters whichever of them is set.
 * Afterwards it may post a lock-permission notice and requests weather data.
 */
package lib.bible.monitoring

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.database.sqlite.SQLiteException
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.IBinder
import androidx.core.os.bundleOf
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import lib.bible.lockservice.ScreenReceiver
import lib.page.core.ActionReceiver
import lib.page.core.AppConfig
import lib.page.core.AppContext
import lib.page.core.LocalDatabaseManager
import lib.page.core.NotificationHelper
import lib.page.core.SharedPrefs
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.weather.WeatherController

class LockScreenService : Service() {

    /**
     * Holds the registered ScreenReceiver; non-null means it is registered and must be
     * unregistered in onDestroy.
     */
    @JvmField
    var screenReceiver: BroadcastReceiver? = null
    /**
     * Same rule for the ActionReceiver registered for ACTION_UPDATE_MEDIA_BUTTON.
     */
    @JvmField
    var actionReceiver: BroadcastReceiver? = null

    /**
     * onStartCommand can run many times for one service instance, so the null check keeps the
     * receiver from being registered twice.
     */
    fun registerActionReceiver() {
        if (actionReceiver == null) {
            ActionReceiver().also {
                actionReceiver = it
                val filter = IntentFilter()
                filter.addAction(AppContext.ACTION_UPDATE_MEDIA_BUTTON)
                // From Android O the three-argument overload passes RECEIVER_NOT_EXPORTED; older
                // versions use the two-argument form.
                if (SDK_INT >= Build.VERSION_CODES.O) {
                    registerReceiver(it, filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    registerReceiver(it, filter)
                }
            }
        }
    }



    /**
     * Uses the same register-once guard as registerActionReceiver, for the screen on and screen
     * off broadcasts.
     */
    fun registerScreenReceiver() {
        if (screenReceiver == null) {
            val intentFilter = IntentFilter(
                Intent.ACTION_SCREEN_ON
            )

            intentFilter.addAction(Intent.ACTION_SCREEN_OFF)

            ScreenReceiver().also {
                screenReceiver = it
                if (SDK_INT >= Build.VERSION_CODES.O) {
                    registerReceiver(it, intentFilter, RECEIVER_NOT_EXPORTED)
                } else {
                    registerReceiver(it, intentFilter)
                }
            }
        }
    }

    /**
     * The service goes foreground before any database work, and the notification is refreshed only
     * after the check, so a failed check still leaves the first notification showing; no Exception
     * escapes to onStartCommand because of the outer catch.
     */
    @Suppress("DEPRECATION")
    fun startForegroundWithDbCheck() {
        try {
            val notification = NotificationHelper.getForegroundNotification()
            // On Q and later the special-use foreground type is passed explicitly; earlier
            // versions take only the id and notification.
            if (SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NotificationHelper.NOTIFICATION_ID, notification!!, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
            } else {
                startForeground(NotificationHelper.NOTIFICATION_ID, notification)
            }

            try {
                CLog.v("JDI_HH", "TestDB startForeground Start")

                // use closes the version cursor even when the throw below fires.
                LocalDatabaseManager.getDbHelper().getCursorDbVersion().use { versionCursor ->
                    CLog.v("JDI_HH", "TestDB startForeground Cursor Count : ${versionCursor.count}")

                    versionCursor.moveToNext()
                    // An empty version table is treated like an SQLite error by throwing, so both
                    // cases share the recovery path in the catch below.
                    if (versionCursor.count == 0) {
                        throw SQLiteException("디비 망가짐")
                    }
                }
            } catch (e: SQLiteException) {
                val useDefaultDb = AppConfig.getSettings().getDefaultDb()
                val curDB = LocalDatabaseManager.getPrimaryBible()
                CLog.e("JDI_HH", "TestDB startForeground : $useDefaultDb, Primary : $curDB, \n${e.message}")
                e.printStackTrace()
                // Recovery depends on whether the broken database is already the default: if so it
                // is reset in place, otherwise its file is removed and the default becomes
                // primary. Example: default "A", primary "B" gives deletion of B's file and zip,
                // then primary set to "A".
                if (useDefaultDb == curDB) {
                    LocalDatabaseManager.getDbHelper().resetDatabase()
                } else {
                    // The file is resolved in the app data dir's databases folder by the helper's
                    // database name; the zip copy in filesDir is deleted only when that file
                    // existed.
                    val dbFile = File("${applicationInfo.dataDir}/databases/" + LocalDatabaseManager.getDbHelper().databaseName)
                    if (dbFile.exists()) {
                        CLog.e("delete DB : ${dbFile.path}")
                        dbFile.delete()
                        val zipFile = File("${filesDir.path}/" + LocalDatabaseManager.getDbHelper().databaseName + ".zip")
                        if (zipFile.exists()) {
                            CLog.e("delete Zipfile : ${zipFile.path}")
                            zipFile.delete()
                        }
                    }

                    // Logs a db_reset_diff event with both database names before the primary is
                    // switched.
                    bundleOf().apply {
                        putString("from", "service")
                        putString("primary_db", curDB)
                        putString("default_db", useDefaultDb)
                        EventLogger.sendEventLog("db_reset_diff", this)
                    }

                    LocalDatabaseManager.setPrimaryBible(useDefaultDb)
                    SharedPrefs.putString("notice_db_error", curDB)
                    SharedPrefs.putInt("notice_db_error_count", 5)
                }

            }
            CLog.v("JDI_HH", "TestDB startForeground END")

            // The notification is replaced under the same id, so only one foreground
            // notification is ever shown.
            val updateNoti = NotificationHelper.getUpdatedNotification(this)
            // A null updated notification leaves the first foreground notification in place.
            if(updateNoti != null) {
                if (SDK_INT >= Build.VERSION_CODES.Q) {
                    startForeground(NotificationHelper.NOTIFICATION_ID, updateNoti, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
                } else {
                    startForeground(NotificationHelper.NOTIFICATION_ID, updateNoti)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Crashlytics is used only when a FirebaseApp has been initialized, since getInstance
            // needs one.
            if(FirebaseApp.getApps(this).isNotEmpty()) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

    }

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        CLog.i("LockScreenService onCreate()")
        CLog.d("BRIAN", "LockScreenService onCreate()")
    }

    override fun onDestroy() {
        super.onDestroy()
        CLog.i("LockScreenService onDestroy()")
        // Only receivers that were actually registered are unregistered, because
        // unregisterReceiver throws IllegalArgumentException for an unknown receiver.
        screenReceiver?.let {
            unregisterReceiver(it)
        }
        actionReceiver?.let {
            unregisterReceiver(it)
        }
    }

    /**
     * The registration helpers do nothing after the first call, while the foreground start,
     * database check, permission check and weather request run again on every start.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        CLog.i("LockScreenService onStartCommand()")
        CLog.d("BRIAN", "LockScreenService onStartCommand()")
        registerScreenReceiver()
        registerActionReceiver()
        startForegroundWithDbCheck()

        // The notice is posted on every start until lockscreen_permission_granted becomes true,
        // and only where Utils reports that the permission is required.
        if (Utils.isLockPermissionRequired() && !SharedPrefs.getBoolean("lockscreen_permission_granted", false)) {
            NotificationHelper.notifyLockPermissionRequired()
        }

        WeatherController().requestWeatherData(this)
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // a new start intent arrives.
        return START_NOT_STICKY
    }

}
