/*
 * Integer size template. It inherits a missing value from its parent, lets the data given to
 * resolve override it, and writes itself back as a JSON object of type fixed.
 */
package lib.page.core

import kotlinx.serialization.json.buildJsonObject
import org.json.JSONObject

/**
 * A fixed size template: "value" (an int) from [json], else the [parent]'s.
 */
class FixedSizeTemplate(
    env: ParsingEnv,
    parent: FixedSizeTemplate?,
    topLevel: Boolean,
    json: JSONObject,
) : JsonWritable, DataTemplate<Int> {
    /**
     * Read in the initializer, so a bad "value" in json makes construction fail.
     */
    val value: Int? = readValue(json) ?: parent?.value

    /** The value of [data] where it has one, else the template's. */
    override fun resolve(env: ParsingEnv, data: JSONObject): Int =
        readValue(data) ?: value ?: throw ParseErrors.missingValue(data, "value")

    override fun toJson() = JSONObject(buildJsonObject {
        putString("type", "fixed")
        if (value != null) putNumber("value", value)
    }.toString())

    private fun readValue(json: JSONObject): Int? = when (val raw = json.opt("value")) {
        // An absent key and an explicit null both mean no value. Only an Int passes, so 1.5 or
        // "12" throws invalidValue.
        null, JSONObject.NULL -> null
        is Int -> raw
        else -> throw ParseErrors.invalidValue(json, "value", raw)
    }
}
