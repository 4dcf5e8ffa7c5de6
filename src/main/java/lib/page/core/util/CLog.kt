/*
 * Thin wrappers over android.util.Log, one pair per level, callable from Java as static methods.
 */
package lib.page.core.util

import android.util.Log

/**
 * The app's log, over android.util.Log. Calls without a tag log under "CLog".
 */
object CLog {
    private const val TAG = "CLog"

    /**
     * Each one-argument form passes TAG to its two-argument form, which returns Log's own int
     * result.
     */
    @JvmStatic fun v(msg: String) = v(TAG, msg)
    @JvmStatic fun v(tag: String, msg: String) = Log.v(tag, msg)
    @JvmStatic fun d(msg: String) = d(TAG, msg)
    @JvmStatic fun d(tag: String, msg: String) = Log.d(tag, msg)
    @JvmStatic fun i(msg: String) = i(TAG, msg)
    @JvmStatic fun i(tag: String, msg: String) = Log.i(tag, msg)
    @JvmStatic fun w(msg: String) = w(TAG, msg)
    @JvmStatic fun w(tag: String, msg: String) = Log.w(tag, msg)
    @JvmStatic fun e(msg: String) = e(TAG, msg)
    @JvmStatic fun e(tag: String, msg: String) = Log.e(tag, msg)
}
