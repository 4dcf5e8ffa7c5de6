package lib.page.core

/**
 * A state div: binding id [j], [id] and its states [v].
 */
class f02(val j: String?, val id: String?, val v: List<g>) {
    /** One state; [c] is its div. */
    class g(val c: t81)
}
