/*
 * Tests SizeValue: parsing JSON by type (fixed, relative, or a template name registered in
 * ParsingEnv), resolving against a data object, and writing the parsed form back with toJson. The
 * env's logger collects reported errors, which lets the tests tell a logged failure from one that
 * is only thrown.
 */
package lib.page.core

import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SizeValueTest {
    private val errors = mutableListOf<Exception>()
    private val env = ParsingEnv({ errors += it })
    private fun parse(text: String, on: ParsingEnv = env) = SizeValue.parse(on, json = JSONObject(text))
    private fun SizeValue.of(data: String = "{}") = resolve(env, JSONObject(data))

    @Test
    fun parsesResolvesAndWritesBack() {
        val fixed = parse("""{"type":"fixed","value":12}""")
        // A value in the data object overrides the parsed one: parsed as 12 and resolved with
        // value 20, it gives 20.
        assertEquals(SizeData.Fixed(20), fixed.of("""{"value":20}"""))
        assertEquals(SizeData.Relative(0.5), parse("""{"type":"relative","value":0.5}""").of())
        for (json in listOf("""{"type":"fixed","value":12}""", """{"type":"relative","value":0.5}"""))
            assertEquals(json, parse(json).toJson().toString())
        // Registers fixed as template "big", so type big takes its value 12 unless the JSON gives
        // its own, here 3.
        val withTemplate = ParsingEnv(env.logger, mapOf("big" to fixed))
        assertEquals(SizeData.Fixed(12), parse("""{"type":"big"}""", withTemplate).of())
        assertEquals(SizeData.Fixed(3), parse("""{"type":"big","value":3}""", withTemplate).of())
    }

    @Test
    fun badOrMissingValuesThrow_onlyMissingTypeLogged() {
        for (bad in listOf("""{"type":"huge"}""", """{"type":"fixed","value":"x"}""", "{}"))
            // An unknown type, a non-numeric value and a missing type all throw, but only one of
            // the three reaches the logger.
            assertThrows(bad, ParsingException::class.java) { parse(bad) }
        assertEquals(1, errors.size)
        // A relative size with no value parses, then throws on resolve because the data gives no
        // value either.
        assertThrows(ParsingException::class.java) { parse("""{"type":"relative"}""").of() }
    }
}
