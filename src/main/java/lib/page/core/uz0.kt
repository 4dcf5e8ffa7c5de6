package lib.page.core

/**
 * A type that delegates to [delegate]; T0 rewraps another delegate the same way.
 */
abstract class uz0(private val delegate: ud6) : ud6() {
    override fun J0(): Boolean = delegate.J0()

    abstract fun T0(delegate: ud6): uz0
}
