/*
 * A FrameLayout whose first child is shifted horizontally by setSliderOffset.
 */
package lib.page.core.ui.slidetounlock

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Slide-to-unlock track. Its first child is the slider (thumb); setSliderOffset moves it along
 * the track.
 */
class SlideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun setSliderOffset(offset: Float) {
        // translationX shifts the child from its laid-out place, so an offset of 0 returns it to
        // the start. With no children, nothing moves.
        getChildAt(0)?.translationX = offset
    }
}
