/*
 * Parses a size entry from JSON into one of two kinds, fixed or relative, each wrapping its own
 * template. It then resolves that entry to the matching SizeData or writes it back to JSON.
 * Parsing may start from a named template in env, whose kind and values act as the base for the
 * new entry.
 */
package lib.page.core

import org.json.JSONObject

sealed class SizeValue : JsonWritable, DataTemplate<SizeData> {
    abstract val value: Any

    val typeName: String
        get() = when (this) {
            is FixedSize -> "fixed"
            is RelativeSize -> "relative"
        }

    class FixedSize(override val value: FixedSizeTemplate) : SizeValue()
    class RelativeSize(override val value: RelativeSizeTemplate) : SizeValue()

    companion object Parser {
        val creator: (ParsingEnv, JSONObject) -> SizeValue = { env, it -> parse(env, json = it) }

        /**
         * The "type" string is first looked up in env.templates. For example, a type "myFixed"
         * mapped to a FixedSize template takes the "fixed" branch with that template's value as
         * the base. Without a matching template, the raw type must be "fixed" or "relative",
         * otherwise invalidValue is thrown.
         */
        fun parse(env: ParsingEnv, topLevel: Boolean = false, json: JSONObject): SizeValue {
            val type = JsonFields.read(json, "type", logger = env.logger, env = env) as String
            val template = env.templates[type] as? SizeValue
            return when (template?.typeName ?: type) {
                "fixed" -> {
                    val value = template?.value as? FixedSizeTemplate
                    FixedSize(FixedSizeTemplate(env, value, topLevel, json))
                }

                "relative" -> {
                    val value = template?.value as? RelativeSizeTemplate
                    RelativeSize(RelativeSizeTemplate(env, value, topLevel, json))
                }

                else -> throw ParseErrors.invalidValue(json, "type", type)
            }
        }
    }

    override fun resolve(env: ParsingEnv, data: JSONObject): SizeData {
        return when (this) {
            is FixedSize -> SizeData.Fixed(value.resolve(env, data))
            is RelativeSize -> SizeData.Relative(value.resolve(env, data))
        }
    }

    override fun toJson(): JSONObject {
        return when (this) {
            is FixedSize -> value.toJson()
            is RelativeSize -> value.toJson()
        }
    }
}
