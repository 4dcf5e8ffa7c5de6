/*
 * Checks the main screen's delivery-box branches with one box loaded. launch stores the box and
 * opens MainActivity. reload restarts the view model's box load and runs the looper for 100 ms, so
 * each flag change shows up. The tests change SharedPrefs, fragment flags and the repository
 * between reloads, then check the animation, banner and tooltip views.
 */
package lib.bible

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import lib.page.core.*
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenBranchesTest {
    private val box = DeliveryBoxItem(0, "Psalm 23")
    private lateinit var f: MainFragment

    private fun reload() {
        f.viewModel.resetAndLoadBoxes()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Before fun launch() {
        // Marks the button tutorial as shown so that it does not start on launch.
        SharedPrefs.putBoolean("BTN_TUTORIAL_SHOWN", true)
        ItemRepository.getInstance().addDeliveryBox(box)
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        f = a.supportFragmentManager.findFragmentById(R.id.main_container) as MainFragment
        reload()
    }

    @Test fun boxListAnimationBranches() {
        assertEquals(View.VISIBLE, f.lottie_delivery_box.visibility)
        val title = f.delivery_pager.findViewById<TextView>(R.id.text_box_title)!!
        val p = IntArray(2).also(title::getLocationInWindow)
        val x = p[0] + title.totalPaddingLeft
        val y = p[1] + title.totalPaddingTop
        // Builds the window rectangle of the title's first drawn line. With the title at x 40 and
        // 16 px of left padding, a line from 0 to 120 spans 56 to 176.
        val text = title.layout.run { Rect(x + getLineLeft(0).toInt(), y, x + getLineRight(0).toInt(), y + height) }
        // The box animation must not cover that text.
        assertFalse(Rect.intersects(text, Rect().also { f.lottie_delivery_box.getGlobalVisibleRect(it) }))
        f.isShowBookTutorial = true
        reload()
        assertEquals(View.GONE, f.lottie_delivery_box.visibility)
        f.isShowBookTutorial = false
        SharedPrefs.putBoolean("USER_CLICK_DELIVERY_BOX", true)
        // With the user's click recorded, a count of 2 hides the animation, and a count of 1 shows
        // it as the last one.
        SharedPrefs.putInt("SHOW_CLCIK_TIME_LOTTIE", 2)
        reload()
        assertEquals(View.GONE, f.lottie_delivery_box.visibility)
        assertFalse(f.isLastLotti)
        SharedPrefs.putInt("SHOW_CLCIK_TIME_LOTTIE", 1)
        reload()
        assertEquals(View.VISIBLE, f.lottie_delivery_box.visibility)
        assertTrue(f.isLastLotti)
        ItemRepository.getInstance().openDeliveryBox(box)
        reload()
        assertEquals(View.GONE, f.lottie_delivery_box.visibility)
        assertEquals(View.GONE, f.text_box_banner.visibility)
    }

    /**
     * Expects a click with the tooltip done and the ad off to open the box at once, leaving the
     * count at 0 and the tooltip hidden.
     */
    @Test fun clickAfterTutorialWithoutClickAnimationOpensBoxOnly() {
        SharedPrefs.putBoolean("USER_CLICK_DELIVERY_BOX", true)
        SharedPrefs.putBoolean(HomeLayout.nativeAdPrefKey(), false)
        f.viewModel.onBoxClick(box)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(0, SharedPrefs.getInt("SHOW_CLCIK_TIME_LOTTIE"))
        assertEquals(View.GONE, f.binding.fieldTooltip.visibility)
        assertTrue(ItemRepository.getInstance().getDeliveryList(true).isEmpty())
    }
}
