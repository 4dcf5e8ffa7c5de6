package lib.page.core

/**
 * J0 always returns false, and T0 rewraps the new delegate in the same class.
 */
internal class NonNullDelegatedType(delegate: ud6) : uz0(delegate) {
    override fun J0(): Boolean = false

    override fun T0(delegate: ud6): NonNullDelegatedType =
        NonNullDelegatedType(delegate)
}
