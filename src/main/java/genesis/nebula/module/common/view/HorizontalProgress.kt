/*
 * Draws a bar filled from the left edge to animateProgress pixels, the pixel width of the stored
 * percentage. setProgress records the new percentage and either applies it at once or runs an
 * animator from the previous percentage. Each animation frame passes through apply, which converts
 * the value to pixels, notifies actionChangeProgress and redraws. onSizeChanged converts the
 * stored percentage again for the new width.
 */
package genesis.nebula.module.common.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal progress bar: the progress is a percentage of the view's width, filled from
 * the start, optionally animated.
 */
class HorizontalProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var progressColor: Int = Color.WHITE

    /** Told each new percentage while the bar moves. */
    var actionChangeProgress: ((Float) -> Unit)? = null

    /** The filled width in pixels. */
    var animateProgress: Float = 0f

    val viewWidth: Int get() = width

    private var progress = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setProgress(progress: Float, animate: Boolean = false) {
        val from = this.progress
        this.progress = progress
        if (animate) {
            ValueAnimator.ofFloat(from, progress).apply {
                addUpdateListener { apply(it.animatedValue as Float) }
            }.start()
        } else {
            apply(progress)
        }
    }

    private fun apply(percent: Float) {
        // Percent to pixels: 40% of a 300 px wide view gives 40 * 300 / 100 = 120 px.
        animateProgress = percent * viewWidth / 100
        actionChangeProgress?.invoke(percent)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        animateProgress = progress * w / 100
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = progressColor
        canvas.drawRect(0f, 0f, animateProgress, height.toFloat(), paint)
    }
}
