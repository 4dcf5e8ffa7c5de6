/*
 * Nullability always follows the delegate, so a subclass changes it only by overriding
 * isMarkedNullable.
 */
package lib.page.core

/**
 * A type that delegates to [delegate]; replaceDelegate rewraps another delegate the same way.
 */
abstract class DelegatingType(private val delegate: Type) : Type() {
    override fun isMarkedNullable(): Boolean = delegate.isMarkedNullable()

    abstract fun replaceDelegate(delegate: Type): DelegatingType
}
