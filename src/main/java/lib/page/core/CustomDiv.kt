package lib.page.core

/**
 * The value of a custom div: its child divs [o], null when it has none.
 */
class CustomDiv(val o: List<t81>?)
