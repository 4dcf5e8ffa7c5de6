// Stand-in for the PageIndicatorView library (com.rd.PageIndicatorView): not the real library.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Draws `count` dots in a row; the selected one is dark, the others light. */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var selection = 0

    /**
     * Starts at 0 whatever the layout says, since this stub reads no attributes, unlike the
     * library, which reads piv_count.
     */
    var count: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    fun getSelection(): Int = selection

    fun setSelection(position: Int) {
        selection = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == selection) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(radius + i * radius * 3, radius, radius, paint)
        }
    }
}
