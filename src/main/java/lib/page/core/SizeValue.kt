package lib.page.core

import org.json.JSONObject

sealed class SizeValue : JsonWritable, DataTemplate<SizeData> {
    abstract val value: Any

    /**
     * These strings must match the branches in parse, because a template's kind is looked up
     * through this name.
     */
    val typeName: String
        get() = when (this) {
            is FixedSize -> "fixed"
            is RelativeSize -> "relative"
        }

    class FixedSize(override val value: FixedSizeTemplate) : SizeValue()
    class RelativeSize(override val value: RelativeSizeTemplate) : SizeValue()

    companion object Parser {
        val creator: (ParsingEnv, JSONObject) -> SizeValue = { env, it -> parse(env, json = it) }

        fun parse(env: ParsingEnv, topLevel: Boolean = false, json: JSONObject): SizeValue {
            val logger = env.logger
            val type = JsonFields.read(json, "type", logger = logger, env = env) as String
            val templates = env.templates
            // If type names a registered template, the template decides the kind and its value is
            // passed on as the parent. Otherwise type must be literally fixed or relative. Any
            // other value throws invalidValue.
            val template = templates[type] as? SizeValue
            val result = when (template?.typeName ?: type) {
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
            return result
        }
    }

    override fun resolve(env: ParsingEnv, data: JSONObject): SizeData {
        val result = when (this) {
            is FixedSize -> SizeData.Fixed(value.resolve(env, data))
            is RelativeSize -> SizeData.Relative(value.resolve(env, data))
        }
        return result
    }

    override fun toJson(): JSONObject {
        val result = when (this) {
            is FixedSize -> value.toJson()
            is RelativeSize -> value.toJson()
        }
        return result
    }
}
