package lib.page.core

/**
 * Data-binding variable ids: a is every field, b the layouts' data variable.
 */
object kp {
    const val a = 0
    const val b = 1
}
