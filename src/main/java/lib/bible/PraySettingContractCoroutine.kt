package lib.bible

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.HomeLayout
import lib.page.core.util.CLog

/**
 * 기도문 설정 복귀 처리.
 * 박스 목록을 다시 불러오고, 메인 스레드에서 조건에 따라 ViewPager를 재설정한다.
 */
class PraySettingContractCoroutine(private val fragment: MainFragment) {

    suspend fun run() {
        CLog.e("발동됨")
        fragment.viewModel.resetAndLoadBoxes()
        // View changes switch to Main. In the scroll layout the adapter is cleared first, so
        // initfindView and viewPagerSetting rebuild the pager from no adapter.
        withContext(Dispatchers.Main) {
            if (HomeLayout.isScrollLayout()) {
                fragment.delivery_pager.setAdapter(null)
                fragment.initfindView()
                fragment.viewPagerSetting()
            }
        }
    }
}
