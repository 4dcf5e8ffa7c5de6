/*
 * Wraps a ListNode as a removed marker, printed as "Removed[...]" around the node.
 */
package lib.page.core

internal class RemovedValue(val value: ListNode) {
    override fun toString(): String = "Removed[$value]"
}
