/*
 * ItemRepository.openDeliveryBox and MainViewModel.onBoxClick accept any implementation.
 */
package lib.page.core

/**
 * A delivery box on the main screen. label() is what the box shows and logs.
 */
interface DeliveryBox {
    fun label(): String
}
