/*
 * Draws a filled, anti-aliased dot with a 3dp radius at the view's top-left corner, in the color
 * last set.
 */
package ob.co.module.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.DimensionUtils

class RowPoint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val radius: Float = DimensionUtils.dpToPx(context, 3).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    var color: Int? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A null color leaves the paint at whatever color it last had, and every assignment
        // redraws through invalidate.
        color?.let { paint.color = it }
        // Centring at (radius, radius) keeps the circle in a square two radii wide at the
        // top-left, whatever the view's size.
        canvas.drawCircle(radius, radius, radius, paint)
    }
}
