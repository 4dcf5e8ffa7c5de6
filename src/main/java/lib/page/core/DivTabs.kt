/*
 * Tabs keep their divs in Item wrappers, one per tab, in order.
 */
package lib.page.core

class DivTabs(val items: List<Item>) {
    class Item(val div: Div)
}
