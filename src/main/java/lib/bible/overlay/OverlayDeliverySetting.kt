/*
 * Hands out the two SharedPrefs key names behind overlay delivery and formats an interval for
 * display. The keys stay private, so the code that writes them and the code that reads them share
 * one spelling.
 */
package lib.bible.overlay

import lib.page.core.AppContext
import lib.page.core.DurationOption

/**
 * The keys of the overlay delivery settings that OverlayDeliveryGuide edits and ScreenReceiver reads.
 */
object OverlayDeliverySetting {
    /**
     * When this key is unset, the interval is read as DurationOption's 30-minute default.
     */
    private const val TIME_KEY = "overlay_delivery_time"
    private const val PERMISSION_KEY = "overlay_delivery_permission"

    /** Int, minutes between deliveries. */
    fun getTimeKey(): String = TIME_KEY

    /** Boolean, whether deliveries open on screen-on. */
    fun getPermissionKey(): String = PERMISSION_KEY

    /** The same label as OverlayDeliveryGuide.convertMinToTextWithArrow, e.g. 30 gives "30 min >". */
    fun getTimeText(minutes: Int): String = DurationOption.label(AppContext.getContext(), minutes) + " >"
}
