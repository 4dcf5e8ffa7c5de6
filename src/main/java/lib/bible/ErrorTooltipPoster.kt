/*
 * Provides a callable that, when invoked, posts work to the Bible button so the tooltip is built
 * on the UI thread. The fragment's balloon field acts as a guard: a tooltip is built and shown
 * only while the field is null, and the dismiss listener clears it. Because of this, overlapping
 * calls do not stack balloons. Each shown tooltip stores errorCount minus one as the new count.
 */
package lib.bible

import androidx.fragment.app.FragmentActivity
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import lib.page.core.SharedPrefs
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

/**
 * DB 에러 tooltip 게시 로직.
 * 성경 버튼에 풍선(tooltip)을 표시하고 에러 알림 카운트를 감소시킨다.
 */
class ErrorTooltipPoster(
    private val fragment: MainFragment,
    private val activity: FragmentActivity,
    private val message: String,
    private val errorCount: Int
) : () -> Unit {

    override fun invoke() {
        fragment.binding.actionbar.buttonBible.post {
            if (fragment.balloon == null) {
                EventLogger.sendEventLog("show_db_error_tooltip")
                // The balloon auto-dismisses after 10000 ms (10 seconds) and is bound to the
                // fragment's view lifecycle. Either way it is dismissed, the listener resets the
                // field, so a later call can show a new one.
                fragment.balloon = Balloon.Builder(activity)
                    .setWidthRatio(0.8f)
                    .setHeight(Integer.MIN_VALUE)
                    .setText(message)
                    .setTextColorResource(R.color.black)
                    .setTextSize(15.0f)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowSize(10)
                    .setArrowPosition(0.5f)
                    .setAutoDismissDuration(10000L)
                    .setOnBalloonDismissListener { fragment.balloon = null }
                    .setPadding(12)
                    .setCornerRadius(8f)
                    .setBackgroundColorResource(R.color.bg_color_todo)
                    .setBalloonAnimation(BalloonAnimation.ELASTIC)
                    .setLifecycleOwner(fragment.viewLifecycleOwner)
                    .build()
                fragment.balloon?.showAsDropDown(fragment.binding.actionbar.buttonBible)
                // The count comes from the constructor value and is not reread, so with errorCount
                // 3 the stored value becomes 2 whatever was saved in the meantime.
                SharedPrefs.putInt("notice_db_error_count", errorCount - 1)
            }
            CLog.v("showTooltip")
        }
    }
}
