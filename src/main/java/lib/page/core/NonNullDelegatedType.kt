package lib.page.core

/**
 * isMarkedNullable always returns false, and replaceDelegate rewraps the new delegate in the same
 * class.
 */
internal class NonNullDelegatedType(delegate: Type) : DelegatingType(delegate) {
    override fun isMarkedNullable(): Boolean = false

    override fun replaceDelegate(delegate: Type): NonNullDelegatedType =
        NonNullDelegatedType(delegate)
}
