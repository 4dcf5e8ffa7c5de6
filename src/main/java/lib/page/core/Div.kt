/*
 * Div tree node kinds. Because the class is sealed, a when over Div must cover every kind, so
 * adding a kind breaks each exhaustive when until that when handles it.
 */
package lib.page.core

/**
 * A div node. Each kind with children holds its [value].
 */
sealed class Div {
    class State(val value: DivState) : Div()
    class Tabs(val value: DivTabs) : Div()
    class Container(val value: ContainerDiv) : Div()
    class Grid(val value: GridDiv) : Div()
    class Gallery(val value: GalleryDiv) : Div()
    class Pager(val value: PagerDiv) : Div()
    class Custom(val value: CustomDiv) : Div()

    // Leaf kinds: they hold no child divs.
    class q : Div()
    class h : Div()
    class n : Div()
    class j : Div()
    class f : Div()
    class i : Div()
    class m : Div()
    class l : Div()
    class r : Div()
}
