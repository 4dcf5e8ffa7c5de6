package lib.page.core

/**
 * Tabs: its items [o].
 */
class c22(val o: List<f>) {
    /** One tab; [a] is its div. */
    class f(val a: t81)
}
