/*
 * Application entry point. It stores itself for static access and installs the Bible list config
 * before any activity or receiver runs.
 */
package lib.page.core

import android.app.Application
import android.content.Context

/**
 * The app's Application. On create it sets up the Bible list, which everything else reads
 * through AppConfig.
 */
class AppContext : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first because SharedPrefs and the notification code reach the context through
        // getContext.
        instance = this
        val bibleConfig = BibleListConfig()
        // Assigned before setup, so AppConfig already holds this config while setup runs.
        AppConfig.instance.bibleConfig = bibleConfig
        bibleConfig.setup()
    }

    companion object {
        const val ACTION_UPDATE_MEDIA_BUTTON = "lib.bible.ACTION_UPDATE_MEDIA_BUTTON"

        private lateinit var instance: AppContext

        @JvmStatic
        fun getAppContext(): AppContext = instance

        @JvmStatic
        fun getContext(): Context = instance
    }
}
