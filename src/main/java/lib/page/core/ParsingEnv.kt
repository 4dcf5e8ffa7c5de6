/*
 * Logger is a fun interface, so a lambda can be passed as the logger.
 */
package lib.page.core

/**
 * What parsing works with: the [logger] parsing errors are reported to, and the parsed templates
 * by name.
 */
class ParsingEnv(val logger: Logger, val templates: Map<String, DataTemplate<*>> = emptyMap()) {
    fun interface Logger {
        fun logError(e: Exception)
    }
}
