package lib.page.core

/**
 * A parsing error.
 */
class ParsingException(message: String) : RuntimeException(message)
