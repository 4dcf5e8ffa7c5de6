/*
 * Checks how AppContext.onCreate builds the Bible list in AppConfig. The list comes from the
 * tanakh_list_bible remote-config string, from the list saved under RC_BIBLE_LIST, or from a
 * built-in Tanakh default. startWithRemote sets the stub remote config's defaults, which that stub
 * serves as active values, then reruns onCreate so the list is rebuilt. Only tanakh-category
 * entries reach bibleNames, while the whole remote string is saved.
 */
package lib.page.core

import android.content.Context
import android.content.ContextWrapper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BibleListConfigTest {
    /**
     * A getter, so each read sees the config that onCreate built most recently.
     */
    private val names get() = AppConfig.instance.bibleConfig.bibleNames

    /** Gives remote config the list a fetch would bring, then starts the app again. */
    private fun startWithRemote(list: String, app: AppContext = RuntimeEnvironment.getApplication() as AppContext) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("tanakh_list_bible" to list))
        app.onCreate()
    }

    @Test
    fun remoteListKeepsTanakhEntriesSavesAllAndSetsQuizBase() {
        startWithRemote(TWO_CATEGORIES)
        assertEquals(listOf("JPS"), names)
        // The entry's file name is the first item stored for each kept name.
        assertEquals("bible_2001.db.zip", AppConfig.instance.bibleConfig.bibleInfoMap["JPS"]!![0])
        assertEquals("JPS", AppConfig.getSettings().getDefaultDb())
        // 2001 matches the digits in bible_2001.db.zip, the file of the only tanakh entry.
        assertEquals(2001, SharedPrefs.getInt("QUIZ_BASE"))
        // The saved string still holds the bible-category KJV entry that bibleNames dropped.
        assertTrue(SharedPrefs.getString("RC_BIBLE_LIST").contains("KJV"))
    }

    @Test
    fun packageEndingIn2ReadsTheListWithoutTheDigit() {
        val base = object : ContextWrapper(RuntimeEnvironment.getApplication()) { override fun getPackageName() = "lib.bible2" }
        val app = AppContext()
        // attachBaseContext is protected, so reflection attaches a context whose package ends in
        // 2. The app must still read the tanakh_list_bible key.
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java).apply { isAccessible = true }.invoke(app, base)
        startWithRemote(TWO_CATEGORIES, app)
        assertEquals(listOf("JPS"), names)
    }

    @Test
    fun withNeitherRemoteNorSavedListTheTanakhDefaultIsUsed() {
        // Robolectric already ran onCreate with no remote defaults and nothing saved, so the
        // built-in Tanakh entry applies.
        assertEquals(listOf("Tanakh"), names)
        assertEquals(1097, SharedPrefs.getInt("QUIZ_BASE"))
        assertEquals("en", AppConfig.getLanguageCode())
    }

    @Test
    fun emptyOrMalformedRemoteListFallsBackToSavedListOrDefault() {
        startWithRemote("{not a list")
        // Unparsable remote text with no saved list gives the default.
        assertEquals(listOf("Tanakh"), names)
        startWithRemote(TWO_CATEGORIES)
        startWithRemote("")
        // Once a good list is saved, an empty or truncated remote string leaves the saved JPS list
        // in force.
        assertEquals(listOf("JPS"), names)
        startWithRemote("[{\"name\":")
        assertEquals(listOf("JPS"), names)
    }

    private companion object {
        /**
         * Two entries of different categories; only the tanakh one should survive the filtering.
         */
        const val TWO_CATEGORIES = """[
            {"name":"KJV","fileName":"bible_3001.db.zip","language":"en","category":"bible","version":2},
            {"name":"JPS","fileName":"bible_2001.db.zip","language":"en","category":"tanakh","version":1}]"""
    }
}
