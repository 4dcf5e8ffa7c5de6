package lib.page.core

import org.json.JSONObject

/**
 * Builds a JSON object.
 */
class lv3 {
    private val json = JSONObject()

    /** Puts [value] under [key] and returns the value it replaces, null when none. */
    fun b(key: String, value: Any): Any? {
        val previous = json.opt(key)
        json.put(key, value)
        return previous
    }

    fun a(): JSONObject = json
}
