package lib.page.core

/**
 * A div node. Each kind with children gives its value through d().
 */
sealed class t81 {
    /** A state div. */
    class o(private val value: f02) : t81() {
        fun d(): f02 = value
    }

    /** Tabs. */
    class p(private val value: c22) : t81() {
        fun d(): c22 = value
    }

    /** A container. */
    class c(private val value: ContainerDiv) : t81() {
        fun d(): ContainerDiv = value
    }

    /** A grid. */
    class g(private val value: GridDiv) : t81() {
        fun d(): GridDiv = value
    }

    /** A gallery. */
    class e(private val value: GalleryDiv) : t81() {
        fun d(): GalleryDiv = value
    }

    /** A pager. */
    class k(private val value: PagerDiv) : t81() {
        fun d(): PagerDiv = value
    }

    /** A custom div. */
    class d(private val value: CustomDiv) : t81() {
        fun d(): CustomDiv = value
    }

    // Leaf kinds: they hold no child divs.
    class q : t81()
    class h : t81()
    class n : t81()
    class j : t81()
    class f : t81()
    class i : t81()
    class m : t81()
    class l : t81()
    class r : t81()
}
