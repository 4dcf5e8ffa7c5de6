package lib.page.core

/**
 * A type; J0() says whether it is marked nullable.
 */
abstract class ud6 {
    abstract fun J0(): Boolean
}
