/*
 * Single access point for the app's preferences file. The file is named <package>_preferences, and
 * every call reaches it through AppContext's context.
 */
package lib.page.core

import android.content.Context
import android.content.SharedPreferences

/**
 * Typed get/put over the app's SharedPreferences. getString never returns null.
 */
object SharedPrefs {
    private val prefs: SharedPreferences
        get() = AppContext.getContext().let {
            // Android caches the instance per file name, so fetching it on each call is cheap.
            it.getSharedPreferences("${it.packageName}_preferences", Context.MODE_PRIVATE)
        }

    @JvmStatic
    fun getString(key: String, def: String = ""): String = prefs.getString(key, def) ?: def

    /**
     * A null value removes the key, so later reads return the default.
     */
    @JvmStatic
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String, def: Boolean = false): Boolean = prefs.getBoolean(key, def)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /**
     * A key stored with another type makes the getter throw ClassCastException.
     */
    @JvmStatic
    fun getInt(key: String, def: Int = 0): Int = prefs.getInt(key, def)

    @JvmStatic
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    @JvmStatic
    fun getLong(key: String, def: Long = 0L): Long = prefs.getLong(key, def)

    /**
     * apply updates memory at once and writes to disk in the background.
     */
    @JvmStatic
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
}
