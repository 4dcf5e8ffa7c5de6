package lib.page.core

/**
 * The value of a gallery div: its child divs [items].
 */
class GalleryDiv(val items: List<Div>)
