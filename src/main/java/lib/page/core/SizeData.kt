/*
 * Holds a resolved size, either a fixed Int or a relative Double.
 */
package lib.page.core

/**
 * A resolved size.
 */
sealed class SizeData {
    data class Fixed(val value: Int) : SizeData()
    data class Relative(val value: Double) : SizeData()
}
