/*
 * Shows the overlay selection layout and, on the first visit only, the delivery guide dialog. It
 * tracks that visit with a flag it shares with OverlayAdActivity.
 */
package lib.bible.overlay

import android.os.Bundle
import lib.bible.R
import lib.page.core.BaseActivity2
import lib.page.core.SharedPrefs

/**
 * The screen OverlayAdActivity.nextStep opens. The first time it shows OverlayDeliveryGuide.
 */
class OverlaySelectActivity : BaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.overlay_select)

        if (!SharedPrefs.getBoolean(OverlayAdActivity.guideCompleteKey)) {
            OverlayDeliveryGuide().show(supportFragmentManager, GUIDE_TAG)
            // The flag is set as soon as the guide is shown, so a later onCreate never adds a
            // second guide, even if this one was dismissed early.
            SharedPrefs.putBoolean(OverlayAdActivity.guideCompleteKey, true)
        }
    }

    companion object {
        private const val GUIDE_TAG = "overlay_delivery_guide"
    }
}
