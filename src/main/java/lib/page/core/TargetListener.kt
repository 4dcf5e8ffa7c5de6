/*
 * Pairs the callbacks that a tutorial target calls when it starts and when it ends.
 */
package lib.page.core

/**
 * Listener of a tutorial target: onStarted when the target shows, onEnded when it is dismissed.
 */
interface TargetListener {
    fun onStarted()
    fun onEnded()
}
