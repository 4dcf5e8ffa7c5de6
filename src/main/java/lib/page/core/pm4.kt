package lib.page.core

/**
 * A module: n() gives its built-in types.
 */
class pm4(private val builtIns: BuiltInTypes) {
    fun n(): BuiltInTypes = builtIns
}
