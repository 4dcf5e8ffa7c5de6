/*
 * Keeps the primary bible's name in SharedPrefs and caches one BibleDbHelper for that bible's
 * file, rebuilding the helper when needed.
 */
package lib.page.core

import java.io.File

/**
 * The primary bible and the helper of its database file.
 */
object LocalDatabaseManager {
    private const val KEY_PRIMARY_BIBLE = "PRIMARY_BIBLE"

    private var dbHelper: BibleDbHelper? = null
    private var dbPath: String? = null

    fun getPrimaryBible(): String {
        // Falls back to the first bible of the loaded list, or to "" if the list is empty.
        return SharedPrefs.getString(KEY_PRIMARY_BIBLE, AppConfig.getSettings().getDefaultDb())
    }

    fun setPrimaryBible(name: String) {
        SharedPrefs.putString(KEY_PRIMARY_BIBLE, name)
    }

    /**
     * The helper for the primary bible's file, e.g. bible_1097.db for bible_1097.db.zip. It is
     * replaced when the primary's file changes or the file was deleted under it.
     */
    fun getDbHelper(): BibleDbHelper {
        val context = AppContext.getContext()
        // A listed bible must have its file name at index 0; a bible missing from the map uses the
        // default bible's file.
        val fileName = (AppConfig.instance.bibleConfig.bibleInfoMap[getPrimaryBible()]?.get(0)
            ?: AppConfig.getSettings().getDefaultDbFileName()).removeSuffix(".zip")
        val path = context.getDatabasePath(fileName).path
        val helper = dbHelper
        if (helper != null && dbPath == path && File(path).exists()) {
            return helper
        }
        // Closing the stale helper releases its open database before the new file is used.
        helper?.close()
        return BibleDbHelper(context, fileName).also {
            dbHelper = it
            dbPath = path
        }
    }
}
