package lib.page.core

/**
 * A child div with the resolver that goes with it.
 */
class DivItem(val div: Div, val resolver: ExpressionResolver)
