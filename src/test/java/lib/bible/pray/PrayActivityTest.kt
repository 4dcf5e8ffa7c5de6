/*
 * Robolectric tests of PrayActivity's data-bound layout, its right-to-left variant, and how the
 * activity closes. The binding is found from the layout_all_pray_data view, which is the binding
 * root. nullFields uses reflection to list which public fields of the binding stayed null, so one
 * helper checks both the default and the ldrtl layout. The last test relies on a SharedPrefs
 * banner flag that persists across two activities in one test.
 */
package lib.bible.pray

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import java.lang.reflect.Modifier
import lib.bible.R
import lib.bible.databinding.*
import lib.page.core.SharedPrefs
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PrayActivityTest {
    private fun open() = Robolectric.buildActivity(PrayActivity::class.java).setup().get()
    /**
     * findBinding works only from the root view of a data-bound layout; the first test confirms
     * that layout_all_pray_data is that root.
     */
    private fun binding(a: PrayActivity) = DataBindingUtil.findBinding<ActivityPrayBinding>(a.findViewById<View>(R.id.layout_all_pray_data)!!)!!

    // null view fields
    private fun nullFields(b: ActivityPrayBinding) = ActivityPrayBinding::class.java.declaredFields
        .filter { Modifier.isPublic(it.modifiers) }.also { assertEquals(31, it.size) }
        .filter { it.get(b) == null }.map { it.name }.toSet()

    @Test
    fun bindsEveryView() {
        // The default configuration inflates ActivityPrayBindingImpl. The cast fails the test if
        // another variant is chosen.
        val b = binding(open()) as ActivityPrayBindingImpl
        // All 31 public fields counted by nullFields hold a view.
        assertEquals(setOf<String>(), nullFields(b))
        assertSame(b.root, b.layoutAllPrayData)
        // Included layouts get their own binding classes, and each one's root must be the very
        // view found by its id.
        assertTrue(b.bubbleTodayRecord is BubbleTodayRecordBindingImpl)
        fun view(id: Int) = b.root.findViewById<View>(id)
        assertSame(view(R.id.bubble_today_record), b.bubbleTodayRecord.root)
        assertSame(view(R.id.ad_view), b.adView.root)
        assertSame(view(R.id.field_restrict_mode), b.fieldRestrictMode.root)
        // This field is nullable because it stays null in the ldrtl binding, hence the !!.
        assertSame(view(R.id.field_other_delivery_guide), b.fieldOtherDeliveryGuide!!.root)
    }

    @Test
    @Config(qualifiers = "iw-ldrtl")
    fun rtlUsesLdrtlBindingWithoutThreeViews() {
        // The iw-ldrtl qualifier selects the ldrtl layout, which is bound by its own
        // ActivityPrayBindingLdrtlImpl class.
        val b = binding(open()) as ActivityPrayBindingLdrtlImpl
        // Exactly these three fields are null in right-to-left layouts, so code using them must
        // allow for null.
        assertEquals(setOf("bottomBarrier", "buttonAI", "fieldOtherDeliveryGuide"), nullFields(b))
        assertTrue(b.bubbleTodayRecord is BubbleTodayRecordBindingImpl)
    }

    @Test
    @Config(qualifiers = "iw-ldrtl")
    fun rtlLabelsOnScreenUncoveredAndReadable() {
        val b = binding(open())
        // Besides reading the on-screen rectangle, rect() requires the view's visible width to
        // equal its laid-out width, meaning nothing clips it horizontally.
        fun rect(v: View) = Rect().also { assertTrue(v.getGlobalVisibleRect(it) && it.width() == v.width) }
        for ((label, icon) in listOf(b.textDeliveryTitle to b.imagePrayDelivery, b.textPrayDelivery to b.iconPrayDelivery, b.txtBtnCheck to b.imgBtnCheck))
            // In right-to-left layout, each label must not overlap the icon beside it.
            assertFalse(Rect.intersects(rect(label), rect(icon)))
        for (t in listOf(b.textPrayDelivery, b.txtBtnCheck))
            // The text must reach a contrast of at least 4.5 against its parent's background
            // colour. That background must be a ColorDrawable, or the cast throws.
            assertTrue(ColorUtils.calculateContrast(t.currentTextColor, ((t.parent as View).background as ColorDrawable).color) >= 4.5)
    }

    @Test
    fun marksBannerSeen_skipOrBackReturnsOk() {
        val key = PrayActivity.prayBannerPrefKey()
        assertFalse(SharedPrefs.getBoolean(key))
        val skip = open()
        // Opening the activity is enough to mark the banner as seen, before any click.
        assertTrue(SharedPrefs.getBoolean(key))
        binding(skip).btnPraySkip.performClick()
        val back = open()
        back.onBackPressedDispatcher.onBackPressed()
        // Both ways out, the skip button and a back press, must set RESULT_OK and finish the
        // activity.
        for (a in listOf(skip, back)) {
            assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
            assertTrue(a.isFinishing)
        }
    }
}
