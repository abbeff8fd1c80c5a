/*
 * Draws a 4 px bar across the view's vertical middle: a track over the full width, a fill from the
 * left edge to progress percent of it, and one dot per given percent. Setting progress or the dots
 * invalidates the view, so onDraw repaints with the new values.
 */
package genesis.nebula.module.astrologer.feed.quiz.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The match quiz's horizontal progress: a bar filled to [progress] percent, with a dot at each of
 * the pages' percents ([setDotPercents]).
 */
class QuizProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1AFFFFFF") }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var dots: List<Float> = emptyList()

    /** 0 to 100. */
    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    fun setDotPercents(percents: List<Float>) {
        dots = percents
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val middle = height / 2f
        canvas.drawRect(0f, middle - 2, width.toFloat(), middle + 2, track)
        canvas.drawRect(0f, middle - 2, width * progress / 100f, middle + 2, fill)
        // A dot at 50 on a 200 px wide view is centred at x = 100 with radius 4, and uses the fill
        // paint once progress reaches 50.
        dots.forEach { canvas.drawCircle(width * it / 100f, middle, 4f, if (it <= progress) fill else track) }
    }
}
