/*
 * Builds the message from the key, the value and the whole object, e.g. a missing "value" in {}
 * gives Value for key 'value' is missing in {}.
 */
package lib.page.core

import org.json.JSONObject

/**
 * Builds the parsing errors.
 */
object ParseErrors {
    fun invalidValue(json: JSONObject, key: String, value: Any?): ParsingException =
        ParsingException("Value '$value' for key '$key' is not valid in $json")

    fun missingValue(json: JSONObject, key: String): ParsingException =
        ParsingException("Value for key '$key' is missing in $json")
}
