/*
 * Writes named events and their bundle parameters to the system log at info level.
 */
package lib.page.core.util

import android.os.Bundle
import android.util.Log

/**
 * The app's event log: each event is written to the log under "EventLogger" with its parameters.
 */
object EventLogger {
    @JvmStatic
    @JvmOverloads
    fun sendEventLog(name: String, bundle: Bundle? = null) {
        // Pairs are joined as "k=v, k=v"; without a bundle, the line ends in "{}".
        val params = bundle?.keySet()?.joinToString { "$it=${bundle.get(it)}" } ?: ""
        Log.i("EventLogger", "$name {$params}")
    }
}
