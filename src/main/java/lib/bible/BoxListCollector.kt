/*
 * Reacts to each emitted list of delivery boxes by switching the fragment's box views. A non-empty
 * list shows the pager and may start a Lottie hint, while an empty list hides the pager, the
 * banner text and any visible hint. Which hint plays depends on two stored preference values and
 * on whether the book tutorial is showing. Every emission, empty or not, ends by submitting the
 * list to the adapter, adjusting margins and turning skeleton loading off.
 */
package lib.bible

import android.view.View
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.DeliveryBoxItem
import lib.page.core.SharedPrefs
import lib.page.core.util.CLog

/**
 * 박스 목록 수집 로직.
 * 박스 유무에 따라 UI를 제어하고, 박스 튜토리얼 로티 애니메이션을 재생한다.
 */
class BoxListCollector(private val fragment: MainFragment) : FlowCollector<List<DeliveryBoxItem>> {

    override suspend fun emit(value: List<DeliveryBoxItem>) {
        CLog.e("box Collect : ${value.size}")
        if (value.isNotEmpty()) {
            fragment.field_new_tutorial.setVisibility(View.GONE)
            fragment.delivery_pager.setVisibility(View.VISIBLE)
            // The first-time hint shows only while the user has never clicked a box and the book
            // tutorial is not up. Old composition listeners are removed before a new one is added,
            // so repeated emissions do not stack playback callbacks.
            if (!SharedPrefs.getBoolean("USER_CLICK_DELIVERY_BOX", false) && !fragment.isShowBookTutorial) {
                fragment.lottie_delivery_box.setVisibility(View.VISIBLE)
                fragment.lottie_delivery_box.setAnimation(R.raw.touch_delivery_box_tutorial)
                fragment.lottie_delivery_box.removeAllLottieOnCompositionLoadedListener()
                fragment.lottie_delivery_box.addLottieOnCompositionLoadedListener {
                    playBoxTutorialAnimation(fragment, it)
                }
            } else if (SharedPrefs.getInt("SHOW_CLCIK_TIME_LOTTIE", 0) == 1 && !fragment.isShowBookTutorial) {
                fragment.lottie_delivery_box.setVisibility(View.VISIBLE)
                fragment.lottie_delivery_box.setAnimation(R.raw.touch_delivery_box_tutorial)
                fragment.lottie_delivery_box.removeAllLottieOnCompositionLoadedListener()
                fragment.lottie_delivery_box.addLottieOnCompositionLoadedListener {
                    playBoxClickAnimation(fragment, it)
                }
                // Marks that the click hint is showing. DeliveryBoxClickCollector reads this flag
                // to hide the hint and store 2 under the same key, so this branch stops matching
                // after a click.
                fragment.isLastLotti = true
            } else {
                fragment.lottie_delivery_box.setVisibility(View.GONE)
                fragment.lottie_delivery_box.cancelAnimation()
            }
            fragment.initBoxBanner()
        } else {
            CLog.d("GHLEETT", " 11321")
            if (fragment.lottie_delivery_box.getVisibility() == View.VISIBLE) {
                fragment.lottie_delivery_box.setVisibility(View.GONE)
                fragment.lottie_delivery_box.cancelAnimation()
            }
            fragment.text_box_banner.setVisibility(View.GONE)
            fragment.delivery_pager.setVisibility(View.GONE)
        }
        // This runs after both branches. A null adapter skips only the submit, and the margin and
        // skeleton updates still run.
        fragment.deliveryBoxAdapter?.submitList(value)
        fragment.setMarginMainContent()
        fragment.showSkeletonLoading(false)
    }

    private fun playBoxTutorialAnimation(fragment: MainFragment, composition: LottieComposition) {
        fragment.lottie_delivery_box.playAnimation()
    }

    private fun playBoxClickAnimation(fragment: MainFragment, composition: LottieComposition) {
        fragment.lottie_delivery_box.playAnimation()
    }
}
