/*
 * Checks the put helpers on kotlinx JsonObjectBuilder. Null numbers and null array items become
 * JSON null, and nested builders give objects and arrays. A repeated key keeps its first position
 * but takes the last value.
 */
package lib.page.core

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonExtensionsTest {
    @Test
    fun buildsNestedJson() {
        val json = buildJsonObject {
            putBoolean("ok", true)
            putNumber("n", null)
            putArray("list") { add("a"); add(null) }
            putObject("inner") { putString("s", "x"); putArray("empty") {} }
            // The second put returns the value it replaced.
            assertEquals(JsonPrimitive(true), putBoolean("ok", false))
        }
        assertEquals("""{"ok":false,"n":null,"list":["a",null],"inner":{"s":"x","empty":[]}}""", json.toString())
    }
}
