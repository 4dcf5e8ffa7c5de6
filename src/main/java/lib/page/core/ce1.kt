package lib.page.core

/**
 * Lists the child divs of containers.
 */
object ce1 {
    fun d(container: ContainerDiv, resolver: km2): List<rq1> = container.items.map { rq1(it, resolver) }

    fun e(gallery: GalleryDiv, resolver: km2): List<rq1> = gallery.items.map { rq1(it, resolver) }

    fun f(pager: PagerDiv, resolver: km2): List<rq1> = pager.items.map { rq1(it, resolver) }

    fun n(grid: GridDiv): List<t81> = grid.items
}
