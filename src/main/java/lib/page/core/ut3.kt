package lib.page.core

import org.json.JSONArray

/**
 * Builds a JSON array.
 */
class ut3 {
    private val array = JSONArray()

    /** Appends [value]; always true. */
    fun a(value: Any): Boolean {
        array.put(value)
        return true
    }

    fun b(): JSONArray = array
}
