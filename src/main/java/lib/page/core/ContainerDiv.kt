package lib.page.core

/**
 * The value of a container div: its child divs [items].
 */
class ContainerDiv(val items: List<Div>)
