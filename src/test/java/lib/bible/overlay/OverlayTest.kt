/*
 * Robolectric tests for the lock-screen overlay flow. A screen-on broadcast handled by
 * LockScreenService starts OverlayAdActivity, which moves on to OverlaySelectActivity, whose
 * OverlayDeliveryGuide fragment edits the delivery interval and the permission kept in
 * SharedPrefs. The helpers drive each stage. screen() sends a broadcast, drains the main looper
 * and reads which activity the application started; openAd and guides build the two activities
 * directly. Within a test the service reads only SharedPrefs, so the order of the seeding calls
 * (permission, interval, last delivery time) decides whether a screen-on delivers.
 */
package lib.bible.overlay

import android.content.Intent
import android.os.Looper
import lib.bible.monitoring.LockScreenService
import lib.page.core.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class OverlayTest {
    private val adName = OverlayAdActivity::class.java.name
    private val permKey = OverlayDeliverySetting.getPermissionKey()
    private val timeKey = OverlayDeliverySetting.getTimeKey()

    /**
     * Each test that broadcasts calls this first, so the service is created and started before
     * screen() sends anything.
     */
    private fun startService() = Robolectric.buildService(LockScreenService::class.java, Intent()).create().startCommand(0, 1)

    /**
     * Returns the class name of the next activity the application started, or null if the
     * broadcast started none. nextStartedActivity removes the entry it returns, so two calls in a
     * row never report the same start.
     */
    private fun screen(action: String = Intent.ACTION_SCREEN_ON) = RuntimeEnvironment.getApplication().run {
        sendBroadcast(Intent(action))
        // Broadcasts are delivered through the main looper, so it is idled before the started
        // activities are read.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(this).nextStartedActivity?.component?.className
    }

    /**
     * Backdates the stored last delivery time by min minutes. For example, 20 stores now minus
     * 1,200,000 ms.
     */
    private fun lastDelivery(min: Int) = SharedPrefs.putLong("overlay_last_delivery_time", System.currentTimeMillis() - min * 60_000L)

    /**
     * setup() takes the activity through create, start and resume to visible, so its views are
     * bound when it is returned.
     */
    private fun openAd(i: Intent = Intent()) = Robolectric.buildActivity(OverlayAdActivity::class.java, i).setup().get()

    /**
     * Idles the looper so fragments committed during setup are attached, then keeps only the guide
     * fragments. An empty list means the guide was not shown.
     */
    private fun guides(i: Intent = Intent()) = Robolectric.buildActivity(OverlaySelectActivity::class.java, i).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }.supportFragmentManager.fragments.filterIsInstance<OverlayDeliveryGuide>()

    /**
     * Checks that the activity finishes exactly when it starts another activity, and that this
     * activity is OverlaySelectActivity. Returns that intent, or null if the ad screen stays.
     */
    private fun event(ad: OverlayAdActivity, state: Int): Intent? {
        ad.onAppOpenEvent(AppOpenEvent(state))
        val next = shadowOf(ad).nextStartedActivity
        assertEquals("state $state", next != null, ad.isFinishing)
        next?.let { assertEquals(OverlaySelectActivity::class.java.name, it.component!!.className) }
        return next
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun screenOn_opensAd_thenSelect_guideOnce_setsTimeAndPerm() {
        // No last delivery is stored yet, so the permission alone lets the first screen-on open
        // the ad.
        SharedPrefs.putBoolean(permKey, true)
        startService()
        assertEquals(adName, screen())
        val a = openAd(Intent().putExtra("overlay_item_id", 7))
        assertEquals("1 delivery has arrived", a.binding.countField.text.toString())
        // The intro animation ends, getOpenAD finds no ad configured (state 4) and moves on.
        repeat(100) { if (!a.isFinishing) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        val next = shadowOf(a).nextStartedActivity
        assertEquals(OverlaySelectActivity::class.java.name, next.component!!.className)
        // The item id given to the ad screen is passed on to the select screen.
        assertEquals(7, next.getIntExtra("overlay_item_id", -1))
        val g = guides(next).single().binding
        // No interval is stored in this test, so the label shows 30 minutes.
        assertEquals("30 min >", g.textTimePermission.text.toString())
        assertTrue(g.checkPermission.isChecked)
        g.btnSettingToggle.performClick()
        g.layoutTimeMother.performClick()
        // Item 4 of the interval dialog stores 120 minutes and relabels the row as 2 hours.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4)
        assertEquals(120, SharedPrefs.getInt(timeKey))
        assertEquals("2 hours >", g.textTimePermission.text.toString())
        // Because getBoolean defaults to true here, the check shows the key was written as false,
        // not removed.
        g.checkPermission.performClick()
        assertFalse(SharedPrefs.getBoolean(permKey, true))
        g.checkPermission.performClick()
        assertTrue(SharedPrefs.getBoolean(permKey))
        // A freshly built select screen shows no guide, so the guide appears only once.
        assertTrue(guides().isEmpty())
    }

    @Test
    fun adEvents_loadedShowingStay_othersMoveOn() {
        for (s in 0..4) {
            val next = event(openAd(), s)
            // Of states 0 to 4, only 1 and 2 keep the ad open. Every other state moves on without
            // an item id, since openAd got an empty intent.
            assertEquals("state $s", s == 1 || s == 2, next == null)
            assertFalse(next?.hasExtra("overlay_item_id") == true)
        }
    }

    @Test
    fun screenOn_needsPermAndInterval_countsEach() {
        startService()
        // There is no permission yet, so a screen-on starts nothing.
        assertNull(screen())
        SharedPrefs.putBoolean(permKey, true)
        // A screen-off never delivers, even with the permission set.
        assertNull(screen(Intent.ACTION_SCREEN_OFF))
        lastDelivery(20)
        // A 20-minute gap is too short for the interval in effect before one is stored.
        assertNull(screen())
        SharedPrefs.putInt(timeKey, 15)
        // With a 15-minute interval, the 20-minute gap is enough.
        assertEquals(adName, screen())
        // The delivery just made updates the last time, so an immediate second screen-on is
        // refused.
        assertNull(screen())
        lastDelivery(15)
        // A gap of 15 minutes, plus the few ms the test takes, satisfies a 15-minute interval.
        assertEquals(adName, screen())
        // Only the two deliveries are counted; the refused screen-ons are not.
        assertEquals(2, SharedPrefs.getInt("DATE_OVERLAY_CLICKED_COUNT"))
    }
}
