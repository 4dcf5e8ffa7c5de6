package lib.bible

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.CLog

/**
 * pageIndex 수집 로직.
 * 수집한 페이지 인덱스가 0 이상이면 ViewPager에 반영한다.
 */
class PageIndexCollector(private val fragment: MainFragment) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        val pageIndex = value
        CLog.d("GHLEETT", " pageIndex Collect : $pageIndex")
        CLog.w("pageIndex Collect : $pageIndex")
        // A negative index is ignored, so the pager keeps its current page.
        if (pageIndex >= 0) {
            fragment.delivery_pager.setCurrentItem(pageIndex)
        }
    }
}
