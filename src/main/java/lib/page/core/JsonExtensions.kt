package lib.page.core

/**
 * Each helper wraps the value through ju3 before passing it on.
 */
internal inline fun ut3.containsValue(value: String?) = a(ju3.c(value))

internal inline fun lv3.putBoolean(key: String, value: Boolean?) = b(
    key,
    ju3.a(value)
)

internal inline fun lv3.putNumber(key: String, value: Number?) = b(key, ju3.b(value))

internal inline fun lv3.putString(key: String, value: String?) = b(key, ju3.c(value))

/**
 * Builds a fresh ut3 with the builder and stores its b() under key.
 */
internal inline fun lv3.putArray(key: String, builderAction: ut3.() -> Unit) = b(key, ut3().apply(builderAction).b())

internal inline fun lv3.putObject(key: String, builderAction: lv3.() -> Unit) = b(key, lv3().apply(builderAction).a())
