/*
 * Drives a box click through DeliveryBoxClickCollector with chosen ad keysets and checks whether
 * an AdDialog appears and when the box opens. It also checks onThrottleClick's interval.
 */
package lib.bible

import android.os.Looper
import android.view.*
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pubmatic.sdk.nativead.views.POBNativeAdMediumTemplateView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import lib.page.core.*
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.util.ViewExtensions
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdTest {
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val boxOpened get() = ItemRepository.getInstance().getDeliveryList(true).isEmpty()
    /**
     * One keyset with an ad unit id, reused by the tests as the working keyset.
     */
    private val u1 = """{"keySet":{"ad_unit_id":"u1"}}"""

    // the ad dialog a main-screen box click shows
    private fun clickBox(keysets: String, adOn: Boolean = true): AdDialog? {
        // Marks the click and button tutorials as done before launch.
        for (k in listOf("USER_CLICK_DELIVERY_BOX", "BTN_TUTORIAL_SHOWN")) SharedPrefs.putBoolean(k, true)
        SharedPrefs.putBoolean(HomeLayout.nativeAdPrefKey(), adOn)
        // The keysets are wrapped in brackets to form a JSON array; an empty argument gives [].
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("ad_config_delivery_box_click_top" to "[$keysets]"))
        val box = DeliveryBoxItem(1, "x")
        ItemRepository.getInstance().addDeliveryBox(box)
        val fm = Robolectric.buildActivity(MainActivity::class.java).setup().get().supportFragmentManager
        runBlocking { DeliveryBoxClickCollector(fm.fragments.filterIsInstance<MainFragment>()[0]).collect(box) }
        // A second of looper time lets the dialog's 100 ms poll see the load and the dialog show.
        looper.idleFor(Duration.ofSeconds(1))
        return fm.fragments.filterIsInstance<AdDialog>().firstOrNull()
    }

    @Test fun boxClickShowsAd_skipsUnitlessKeyset_closeOpensBox() {
        // The second case puts a keyset without ad_unit_id first; it must be skipped before u1
        // shows.
        for (keysets in listOf(u1, """{"keySet":{}},$u1""")) {
            val dialog = clickBox(keysets)!!
            assertTrue(dialog.dialog!!.isShowing)
            val template = (dialog.requireView() as ViewGroup).getChildAt(0) as POBNativeAdMediumTemplateView
            assertFalse(boxOpened)
            template.findViewById<View>(R.id.ad_close)!!.performClick()
            looper.idle()
            // Closing removes the dialog, and only then is the box opened.
            assertFalse(dialog.isAdded)
            assertTrue(boxOpened)
        }
    }

    @Test fun noKeyset_allFail_orAdOff_opensBoxWithoutAd() {
        for ((keysets, adOn) in listOf("" to true, """{"keySet":{}},{"keySet":{"publisher":"p"}}""" to true, u1 to false)) {
            // keysets is the assertion message, so a failure names its case: an empty list, two
            // unitless keysets, or the ad switched off.
            assertNull(keysets, clickBox(keysets, adOn))
            assertTrue(boxOpened)
        }
    }

    @Test fun throttleClickIgnoresTapsWithinInterval() {
        val view = View(RuntimeEnvironment.getApplication())
        var taps = 0
        with(ViewExtensions) { view.onThrottleClick { taps++ } }
        repeat(2) { view.performClick() }
        assertEquals(1, taps)
        // Idling the paused looper also advances SystemClock, so the third tap lands 600 ms after
        // the first and passes.
        looper.idleFor(Duration.ofMillis(600))
        view.performClick()
        assertEquals(2, taps)
    }
}
