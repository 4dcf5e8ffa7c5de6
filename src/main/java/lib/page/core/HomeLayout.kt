/*
 * Fixed answers: the box-top layout is always on, and the scroll layout is always off.
 */
package lib.page.core

/**
 * Which home layout the main screen uses. This app has the box-on-top layout only.
 */
object HomeLayout {
    fun isBoxTop(): Boolean = true

    fun isScrollLayout(): Boolean = false

    /** Pref that turns the native ad before a box opens on or off (on when unset). */
    fun nativeAdPrefKey(): String = "SHOW_NATIVE_AD_DELIVERY_BOX"
}
