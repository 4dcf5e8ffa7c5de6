/*
 * Base for types that report whether they are declared nullable.
 */
package lib.page.core

abstract class Type {
    abstract fun isMarkedNullable(): Boolean
}
