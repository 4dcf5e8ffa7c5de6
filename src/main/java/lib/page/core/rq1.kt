package lib.page.core

/**
 * A child div with the resolver that goes with it.
 */
class rq1(private val div: t81, private val resolver: km2) {
    fun a(): t81 = div

    fun b(): km2 = resolver
}
