/*
 * Handles a tap on a delivery box. Until the click preference is set, it scrolls to the top
 * (scroll layout only) and shows the tutorial instead of opening the box. Otherwise it clears any
 * click hint and opens the box, either directly or inside the lambda passed to showNativeAd, which
 * also preloads an ad for the same slot.
 */
package lib.bible

import android.view.View
import lib.page.core.DeliveryBox
import lib.page.core.HomeLayout
import lib.page.core.SharedPrefs
import lib.page.core.util.CLog

/**
 * 박스 클릭 처리 로직.
 * 박스를 한 번도 누르지 않았으면 튜토리얼을 보여주고,
 * 네이티브 광고가 설정된 경우 광고를 먼저 보여준 뒤 박스를 연다.
 */
class DeliveryBoxClickCollector(private val fragment: MainFragment) {

    suspend fun collect(input: DeliveryBox) {
        CLog.e("Collect : ${input.label()}")
        if (!SharedPrefs.getBoolean("USER_CLICK_DELIVERY_BOX", false)) {
            if (HomeLayout.isScrollLayout()) {
                fragment.content_scroll?.scrollTo(0, 0)
            }
            fragment.showDeliveryBoxTutorial()
            // Returns without opening the box, because this tap only shows the tutorial.
            return
        }
        if (fragment.isLastLotti) {
            fragment.lottie_delivery_box.setVisibility(View.GONE)
            fragment.lottie_delivery_box.cancelAnimation()
            SharedPrefs.putInt("SHOW_CLCIK_TIME_LOTTIE", 2)
        }
        // The ad preference defaults to true, so ads show when the preference was never stored.
        // The slot name depends on whether the box sits at the top.
        if (SharedPrefs.getBoolean(HomeLayout.nativeAdPrefKey(), true)) {
            (fragment.activity as MainActivity).showNativeAd(
                if (HomeLayout.isBoxTop()) "delivery_box_click_top" else "delivery_box_click_bottom"
            ) {
                (fragment.activity as MainActivity).preloadAd(
                    if (HomeLayout.isBoxTop()) "delivery_box_click_top" else "delivery_box_click_bottom"
                )
                fragment.startDeliveryBox(input)
            }
        } else {
            fragment.startDeliveryBox(input)
        }
    }
}
