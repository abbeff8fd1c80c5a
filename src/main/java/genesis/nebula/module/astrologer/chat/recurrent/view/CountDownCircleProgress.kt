/*
 * Text view that draws a rounded green arc over its text, starting at twelve o'clock and sweeping
 * clockwise by progress degrees. The stroke width and the inset both scale with the measured
 * width, so the ring only has a real size after layout. Callers hold the animator and model here,
 * and on detach the model is cleared and the animator is cancelled and stripped of its listeners.
 */
package genesis.nebula.module.astrologer.chat.dialog.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import unnamed.CountDownModel

class CountDownCircleProgress : AppCompatTextView {

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
        color = Color.parseColor("#0CD1A4")
    }

    var animator: ValueAnimator? = null

    var model: CountDownModel? = null
        set(value) {
            field = value
            // Every argument is multiplied by zero, so this clears all padding.
            setPadding(measuredWidth * 0, measuredWidth * 0, measuredWidth * 0, measuredWidth * 0)
            invalidate()
        }

    /**
     * Sweep in degrees, where 360 draws a full ring. Changing it does not redraw by itself, and
     * the new value shows on the next draw.
     */
    var progress = 360f

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i) {
        // The text settings
        textSize = 22f
        typeface = Typeface.DEFAULT_BOLD
        maxLines = 1
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Text auto-sizes from 10 to 22 in steps of 2, and unit 1 is
            // TypedValue.COMPLEX_UNIT_DIP.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 10, 22, 2, 1)
        } else {
            setAutoSizeTextTypeUniformWithConfiguration(10, 22, 2, 1)
        }
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }

    /**
     * The oval is inset by half the stroke so that the centred stroke stays inside the view. For a
     * view 100 px wide the stroke is 10 px and the oval spans 5 to 95.
     */
    private fun getProgressRectF() = RectF().apply {
        left = getProgressWidth() / 2
        top = getProgressWidth() / 2
        right = measuredWidth - getProgressWidth() / 2
        bottom = measuredHeight - getProgressWidth() / 2
    }

    private fun getProgressWidth(): Float {
        return measuredWidth * 0.1f
    }

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)

        // The circle progress settings
        progressPaint.strokeWidth = getProgressWidth()

        // The arc is drawn after super, so it sits on top of the text. Using false leaves the ends
        // open instead of joining them to the centre.
        canvas?.drawArc(getProgressRectF(), -90f, progress, false, progressPaint)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        model = null
        animator?.cancel()
        animator?.removeAllListeners()
    }
}
