/*
 * Lists a div's children. Container, gallery and pager children are paired with the resolver as
 * DivItems, while grid children come back as bare divs.
 */
package lib.page.core

object ChildDivs {
    fun of(container: ContainerDiv, resolver: ExpressionResolver) = container.items.map { DivItem(it, resolver) }

    fun of(gallery: GalleryDiv, resolver: ExpressionResolver) = gallery.items.map { DivItem(it, resolver) }

    fun of(pager: PagerDiv, resolver: ExpressionResolver) = pager.items.map { DivItem(it, resolver) }

    fun of(grid: GridDiv): List<Div> = grid.items
}
