/*
 * Helper for required JSON fields. It logs before it throws, so a caller that catches the error
 * still leaves a record.
 */
package lib.page.core

import org.json.JSONObject

/**
 * Reads fields of JSON objects.
 */
object JsonFields {
    /**
     * A required field: a missing (or null) one is reported to [logger] and thrown.
     */
    fun read(json: JSONObject, key: String, logger: ParsingEnv.Logger, env: ParsingEnv): Any {
        val value = json.opt(key)
        // opt gives null for an absent key and JSONObject.NULL for an explicit null; both count as
        // missing.
        if (value == null || value == JSONObject.NULL) {
            val error = ParseErrors.missingValue(json, key)
            logger.logError(error)
            throw error
        }
        return value
    }
}
