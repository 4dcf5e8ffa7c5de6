/*
 * Provides shared identity, constant and no-op lambdas, so callers reuse one instance instead of
 * creating new ones.
 */
package lib.page.core

@JvmField
val identityFunction: (Any?) -> Any? = { it }

@JvmField
val alwaysTrueFunction: (Any?) -> Boolean = { true }

@JvmField
val nullFunction: (Any?) -> Any? = { null }

@JvmField
val ignoreOneFunction: (Any?) -> Unit = { }

@JvmField
val ignoreTwoFunction: (Any?, Any?) -> Unit = { _, _ -> }

@JvmField
val ignoreThreeFunction: (Any?, Any?, Any?) -> Unit = { _, _, _ -> }

/**
 * Works without a cast, because a function taking Any? also accepts any T.
 */
fun <T> getAlwaysTrueFunction(): (T) -> Boolean = alwaysTrueFunction

fun getIgnoreThreeFunction(): (Any?, Any?, Any?) -> Unit = ignoreThreeFunction
