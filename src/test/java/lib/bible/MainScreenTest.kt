/*
 * Runs MainActivity under Robolectric with chosen boxes and checks the main fragment. It covers
 * pager contents, banners, the first-click tooltip, page index sync, the pray banner's result, the
 * database-error notice and the button tutorial. launch stores the boxes before the activity
 * starts so the first load sees them, then idles the main looper. clickBox taps the current page
 * and idles again.
 */
package lib.bible

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rd.PageIndicatorView
import java.time.Duration
import lib.bible.monitoring.LockScreenService
import lib.bible.pray.PrayActivity
import lib.page.core.*
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val repo get() = ItemRepository.getInstance()
    private lateinit var activity: MainActivity

    /**
     * Runs before every test; the button-tutorial test sets it back to false before launching.
     */
    @Before fun noButtonTutorial() = SharedPrefs.putBoolean("BTN_TUTORIAL_SHOWN", true)

    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun launch(vararg titles: String): MainFragment {
        // Each box gets its position as its id.
        titles.forEachIndexed { i, t -> repo.addDeliveryBox(DeliveryBoxItem(i, t)) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.main_container) as MainFragment
    }

    private fun clickBox(f: MainFragment) {
        // The pager's first child is the RecyclerView that holds its pages.
        val pages = f.delivery_pager.getChildAt(0) as RecyclerView
        // Fails if the current page has not been laid out yet.
        pages.findViewHolderForAdapterPosition(f.delivery_pager.currentItem)!!.itemView.performClick()
        idle()
    }

    // Native graphics marks windows visible, so Lottie plays. An unpaused Choreographer advances the
    // clock itself each frame, so an animation (INFINITE capped to 1 repeat) ends within one idle.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun boxesShowInPagerAndTutorialAnimationPlays() {
        ShadowChoreographer.setPaused(true)
        val f = launch("Psalm 23", "Genesis 1")
        // Opening the activity is expected to start the lock screen service.
        assertEquals(LockScreenService::class.java.name, shadowOf(activity).nextStartedService.component!!.className)
        assertEquals(View.VISIBLE, f.delivery_pager.visibility)
        assertEquals(2, f.delivery_pager.adapter!!.itemCount)
        assertEquals(View.GONE, f.field_new_tutorial.visibility)
        assertEquals(View.VISIBLE, f.text_box_banner.visibility)
        assertEquals(View.GONE, f.binding.containerContent.skeletonLoading.visibility)
        // Waits for the animation's composition: up to 100 rounds of 20 ms real sleep and 20 ms of
        // looper time, so at most about 2 s of each.
        repeat(100) { if (f.lottie_delivery_box.composition == null) { Thread.sleep(20); idle(20) } }
        assertTrue(f.lottie_delivery_box.isAnimating)
    }

    @Test fun noBoxesHidePagerAndBanners() {
        val f = launch()
        assertEquals(View.GONE, f.delivery_pager.visibility)
        assertEquals(View.GONE, f.text_box_banner.visibility)
        assertEquals(View.GONE, f.binding.containerContent.prayBanner.visibility)
    }

    @Test fun firstClickShowsTutorialLaterClickOpensBox() {
        SharedPrefs.putBoolean(HomeLayout.nativeAdPrefKey(), false)
        val f = launch("Psalm 23")
        clickBox(f)
        assertEquals(View.VISIBLE, f.binding.fieldTooltip.visibility)
        // After the first click the box is still unopened, and the tooltip's next button then
        // closes the cover.
        assertEquals(1, repo.getDeliveryList(true).size)
        f.binding.textTooltipNext.performClick()
        idle()
        assertEquals(View.GONE, f.binding.fieldCover.visibility)
        assertTrue(f.isLastLotti)
        clickBox(f)
        // The second click opens the box, the counter reads 2 and the pager hides.
        assertEquals(2, SharedPrefs.getInt("SHOW_CLCIK_TIME_LOTTIE"))
        assertTrue(repo.getDeliveryList(true).isEmpty())
        assertEquals(View.GONE, f.delivery_pager.visibility)
    }

    @Test fun pageIndexFollowsPagerAndModel() {
        val f = launch("A", "B", "C")
        // The sync runs both ways: a pager move updates pageIndex, and setPageIndex moves the
        // pager.
        f.delivery_pager.currentItem = 2
        idle()
        assertEquals(2, f.viewModel.pageIndex.value)
        f.viewModel.setPageIndex(1)
        idle()
        assertEquals(1, f.delivery_pager.currentItem)
    }

    @Test fun prayBannerOpensPrayActivityAndItsResultReloadsBoxes() {
        val f = launch("Psalm 23")
        val banner = f.binding.containerContent.prayBanner
        banner.performClick()
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        val pray = Robolectric.buildActivity(PrayActivity::class.java, intent).setup().get()
        // onBackPressed is deprecated on the platform, hence the suppression. The result is then
        // delivered to the main activity by hand.
        @Suppress("DEPRECATION") pray.onBackPressed()
        // Adding a box before the result arrives makes the reload visible as a count of 2.
        repo.addDeliveryBox(DeliveryBoxItem(1, "John 3"))
        shadowOf(activity).receiveResult(intent, shadowOf(pray).resultCode, shadowOf(pray).resultIntent)
        idle()
        assertEquals(2, f.viewModel.currentBoxes().size)
        assertEquals(View.GONE, banner.visibility)
    }

    @Test fun dbErrorTooltipShowsAndCountDrops() {
        SharedPrefs.putString("notice_db_error", "Tanakh")
        // A stored notice with a count of 3 is expected to show the balloon and drop the count to
        // 2.
        SharedPrefs.putInt("notice_db_error_count", 3)
        val f = launch()
        assertNotNull(f.balloon)
        assertEquals(2, SharedPrefs.getInt("notice_db_error_count"))
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun buttonTutorialSlidesThumbUntilTapped() {
        ShadowChoreographer.setPaused(true)
        SharedPrefs.putBoolean("BTN_TUTORIAL_SHOWN", false)
        val f = launch()
        // 600 ms of looper time lets the tutorial move the thumb.
        idle(600)
        val thumb = f.binding.containerContent.navigator.sliderThumb
        val indicator = activity.findViewById<PageIndicatorView>(R.id.pageIndicatorView)!!
        assertTrue(f.isShowBookTutorial)
        assertTrue(thumb.translationX > 0f)
        (indicator.parent.parent as View).performClick()
        idle()
        assertFalse(f.isShowBookTutorial)
        assertEquals(1, indicator.getSelection())
        // Ending the tutorial selects page 1 and puts the thumb back at 0.
        assertEquals(0f, thumb.translationX)
    }
}
