/*
 * Data binding property ids: _all stands for every property, and data for the layout variable.
 */
package lib.page.core

object BR {
    const val _all = 0
    const val data = 1
}
