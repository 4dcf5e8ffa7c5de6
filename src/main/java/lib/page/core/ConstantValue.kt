/*
 * The value is fixed at construction; subclasses compute its type for each module.
 */
package lib.page.core

/**
 * A constant [value] whose type a module gives.
 */
abstract class ConstantValue<T>(val value: T) {
    abstract fun getType(module: Module): Type
}
