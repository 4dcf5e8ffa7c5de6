package lib.page.core

import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject

/**
 * Each helper wraps the value through JsonPrimitive before passing it on.
 */
internal inline fun JsonArrayBuilder.add(value: String?) = add(JsonPrimitive(value))

internal inline fun JsonObjectBuilder.putBoolean(key: String, value: Boolean?) = put(
    key,
    JsonPrimitive(value)
)

internal inline fun JsonObjectBuilder.putNumber(key: String, value: Number?) = put(key, JsonPrimitive(value))

internal inline fun JsonObjectBuilder.putString(key: String, value: String?) = put(key, JsonPrimitive(value))

/**
 * Builds a fresh JsonArray with the builder and stores it under key.
 */
internal inline fun JsonObjectBuilder.putArray(key: String, builderAction: JsonArrayBuilder.() -> Unit) = put(key, buildJsonArray(builderAction))

internal inline fun JsonObjectBuilder.putObject(key: String, builderAction: JsonObjectBuilder.() -> Unit) = put(key, buildJsonObject(builderAction))
