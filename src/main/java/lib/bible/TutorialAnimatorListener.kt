/*
 * Ties a button-tutorial target's lifecycle to a ValueAnimator. Starting the target starts the
 * animator. Ending it selects indicator position 1, cancels the animator and returns the slider
 * thumb and slider offset to 0. Both callbacks launch on the fragment's lifecycleScope, so they
 * run only while that scope is active.
 */
package lib.bible

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.rd.PageIndicatorView
import kotlinx.coroutines.launch
import lib.page.core.TargetListener

/**
 * 버튼 튜토리얼 첫 타깃의 리스너.
 * 시작 시 애니메이터를 실행하고, 종료 시 인디케이터와 슬라이더를 초기화한다.
 */
class TutorialAnimatorListener(
    private val fragment: MainFragment,
    private val animator: ValueAnimator,
    private val view: View
) : TargetListener {

    override fun onStarted() {
        fragment.lifecycleScope.launch {
            animator.start()
        }
    }

    override fun onEnded() {
        fragment.lifecycleScope.launch {
            (view.findViewById<View>(R.id.pageIndicatorView) as PageIndicatorView).setSelection(1)
            animator.cancel()
            fragment.binding.containerContent.navigator.sliderThumb.setTranslationX(0f)
            fragment.binding.containerContent.navigator.layoutSlider.setSliderOffset(0f)
        }
    }
}
