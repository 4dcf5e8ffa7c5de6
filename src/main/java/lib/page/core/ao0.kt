package lib.page.core

/**
 * A constant [value] whose type a module gives.
 */
abstract class ao0<T>(private val value: T) {
    fun b(): T = value

    abstract fun a(module: pm4): ud6
}
