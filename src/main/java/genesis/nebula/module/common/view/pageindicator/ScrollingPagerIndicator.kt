/*
 * Draws dotCount circles of dotSize diameter in a row separated by spacing, painting the one at
 * index current white and the rest gray. setDotCount asks for a new measure, since the width
 * depends on the count; setCurrentPosition only redraws.
 */
package genesis.nebula.module.common.view.pageindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.dpToPx

/** A row of page dots under a carousel; the current page's dot is drawn solid. */
class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val dotSize = context.dpToPx(6).toFloat()
    private val spacing = context.dpToPx(6).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dotCount = 0
    private var current = 0

    fun setDotCount(count: Int) {
        dotCount = count
        requestLayout()
        invalidate()
    }

    /** Shows one dot for each of the carousel's size pages. */
    fun attachToRecyclerView(size: Int) = setDotCount(size)

    fun setCurrentPosition(position: Int) {
        current = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Five dots of 6 dp with 6 dp gaps measure 5 * 6 + 4 * 6 = 54 dp wide; no dots measure
        // zero.
        val width = if (dotCount == 0) 0f else dotCount * dotSize + (dotCount - 1) * spacing
        setMeasuredDimension(width.toInt(), dotSize.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until dotCount) {
            paint.color = if (i == current) Color.WHITE else Color.GRAY
            // Dot i is centred at i * (dotSize + spacing) + dotSize / 2, so the second dot's
            // centre sits at 12 + 3 = 15 dp.
            canvas.drawCircle(i * (dotSize + spacing) + dotSize / 2, dotSize / 2, dotSize / 2, paint)
        }
    }
}
