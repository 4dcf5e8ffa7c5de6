package lib.page.core

/**
 * The value of a grid div: its child divs [items].
 */
class GridDiv(val items: List<Div>)
