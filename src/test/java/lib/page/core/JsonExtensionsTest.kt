package lib.page.core

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonExtensionsTest {
    @Test
    fun buildsNestedJson() {
        val json = lv3()
        json.putBoolean("ok", true)
        json.putNumber("n", null)
        json.putArray("list") { containsValue("a"); containsValue(null) }
        json.putObject("inner") { putString("s", "x"); putArray("empty") {} }
        assertEquals(true, json.putBoolean("ok", false))
        assertEquals(
            """{"ok":false,"n":null,"list":["a",null],"inner":{"s":"x","empty":[]}}""",
            json.a().toString()
        )
    }
}
