/*
 * A class with no members; its instances differ only by identity.
 */
package lib.page.core

class ListNode
