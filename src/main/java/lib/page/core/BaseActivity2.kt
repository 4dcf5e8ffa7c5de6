/*
 * Activity base that connects app-open ads to EventBus. getOpenAD registers the activity and
 * starts the ad, and onDestroy undoes the registration.
 */
package lib.page.core

import androidx.appcompat.app.AppCompatActivity
import lib.page.core.ad.interstitial.AdDialog
import org.greenrobot.eventbus.EventBus

/**
 * Base of the app's activities. getOpenAD shows the app-open ad, whose progress arrives on
 * EventBus as AppOpenEvents.
 */
open class BaseActivity2 : AppCompatActivity() {
    var adController: AdDialog? = null

    /** The subclass must have a @Subscribe method for AppOpenEvent. */
    fun getOpenAD() {
        // EventBus rejects a second registration of the same subscriber, so a repeated getOpenAD
        // call checks first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The dialog is kept in adController, and the showAd callback does nothing here.
        adController = AdDialog.newInstance(APP_OPEN_PLACEMENT, postsAppOpenEvents = true).also {
            it.showAd(this) {}
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    companion object {
        const val APP_OPEN_PLACEMENT = "overlay_app_open"
    }
}
