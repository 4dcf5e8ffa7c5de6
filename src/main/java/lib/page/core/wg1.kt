package lib.page.core

/**
 * The data of a div tree; [d] is one of its top-level states.
 */
class wg1 {
    /** A top-level state: its div [a] and its state id [b]. */
    class d(val a: t81, val b: Long)
}
