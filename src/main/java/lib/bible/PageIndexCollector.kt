package lib.bible

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.CLog

/**
 * pageIndex 수집 로직.
 * 수집한 페이지 인덱스가 0 이상이면 ViewPager에 반영한다.
 */
class PageIndexCollector(private val fragment: MainFragment) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        CLog.d("GHLEETT", " pageIndex Collect : $value")
        CLog.w("pageIndex Collect : $value")
        // A negative index is ignored, so the pager keeps its current page.
        if (value >= 0) {
            fragment.delivery_pager.setCurrentItem(value)
        }
    }
}
