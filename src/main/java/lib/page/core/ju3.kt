package lib.page.core

import org.json.JSONObject

/**
 * Gives the JSON value of a plain value: JSONObject.NULL for null.
 */
object ju3 {
    fun a(value: Boolean?): Any = value ?: JSONObject.NULL

    fun b(value: Number?): Any = value ?: JSONObject.NULL

    fun c(value: String?): Any = value ?: JSONObject.NULL
}
