/*
 * Decimal size template. It inherits a missing value from its parent, lets the data given to
 * resolve override it, and writes itself back with the relative type tag.
 */
package lib.page.core

import kotlinx.serialization.json.buildJsonObject
import org.json.JSONObject

/**
 * A relative size template: "value" (a number) from [json], else the [parent]'s.
 */
class RelativeSizeTemplate(
    env: ParsingEnv,
    parent: RelativeSizeTemplate?,
    topLevel: Boolean,
    json: JSONObject,
) : JsonWritable, DataTemplate<Double> {
    /**
     * Parsed in the initializer, so a non-number "value" in json makes construction fail.
     */
    val value: Double? = readValue(json) ?: parent?.value

    /** The value of [data] where it has one, else the template's. */
    override fun resolve(env: ParsingEnv, data: JSONObject): Double =
        readValue(data) ?: value ?: throw ParseErrors.missingValue(data, "value")

    override fun toJson() = JSONObject(buildJsonObject {
        putString("type", "relative")
        if (value != null) putNumber("value", value)
    }.toString())

    private fun readValue(json: JSONObject): Double? = when (val raw = json.opt("value")) {
        // An absent key and an explicit null mean no value. Any number widens, so 2 becomes 2.0,
        // while a string such as "0.5" throws.
        null, JSONObject.NULL -> null
        is Number -> raw.toDouble()
        else -> throw ParseErrors.invalidValue(json, "value", raw)
    }
}
