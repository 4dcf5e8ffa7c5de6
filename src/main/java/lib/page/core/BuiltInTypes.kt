package lib.page.core

/**
 * A module's built-in types: B() is the float type.
 */
class BuiltInTypes(private val floatType: ud6) {
    fun B(): ud6 = floatType
}
