package lib.page.core

/**
 * The value of a pager div: its child divs [items].
 */
class PagerDiv(val items: List<Div>)
