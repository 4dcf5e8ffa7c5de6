package lib.page.core

/**
 * The value of a custom div: its child divs [items], null when it has none.
 */
class CustomDiv(val items: List<Div>?)
