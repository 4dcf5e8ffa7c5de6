package lib.page.core

/**
 * The expression resolver handed along with divs.
 */
class ExpressionResolver
