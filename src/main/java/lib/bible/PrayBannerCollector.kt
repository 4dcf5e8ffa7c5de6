package lib.bible

import kotlinx.coroutines.flow.FlowCollector
import lib.bible.pray.PrayActivity
import lib.page.core.SharedPrefs

/**
 * 기도문 플래그 수집 로직.
 * 저장된 값이 없고 플래그가 true이면 배너를 표시한다.
 */
class PrayBannerCollector(private val fragment: MainFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // The banner shows only when the flag is true and the stored pref is false or unset.
        if (!SharedPrefs.getBoolean(PrayActivity.prayBannerPrefKey(), false) && value) {
            fragment.showDeliveryBanner()
        }
    }
}
