/*
 * Data-class equality by id and title is how ItemRepository finds a clicked box's stored entry.
 */
package lib.page.core

/**
 * One delivered box as ItemRepository lists it. A click hands it on as a DeliveryBox.
 */
data class DeliveryBoxItem(val id: Int, val title: String) : DeliveryBox {
    override fun label(): String = title
}
