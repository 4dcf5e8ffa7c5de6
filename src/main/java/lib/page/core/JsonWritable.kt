/*
 * The size templates implement it, writing a type tag and their value.
 */
package lib.page.core

import org.json.JSONObject

interface JsonWritable {
    fun toJson(): JSONObject
}
