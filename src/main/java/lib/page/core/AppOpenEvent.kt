/*
 * Immutable event value; count is an extra flag that defaults to false.
 */
package lib.page.core

/**
 * Posted on EventBus as an app-open ad moves: 1 loaded, 2 showing, 3 dismissed, 0 failed after
 * the last keyset, 4 nothing configured.
 */
class AppOpenEvent(private val state: Int, private val count: Boolean = false) {
    fun getState(): Int = state

    fun isCount(): Boolean = count
}
