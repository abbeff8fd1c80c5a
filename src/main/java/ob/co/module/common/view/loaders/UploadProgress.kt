/*
 * Draws a round upload progress ring with a percentage label in the middle, driven by a queue of
 * steps held in UploadModel. dequeueNext polls one step and posts a ProgressRunnable to the main
 * looper after that step's delayMillis. updateProgress sets the arc's sweep angle from a
 * ValueAnimator value, rewrites the label and redraws. When the queue is empty, it can fade out
 * the label and then calls onComplete. The ring and arc are drawn only while a model is set.
 */
package ob.co.module.common.view.loaders

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.roundToInt
import unnamed.ProgressAnimationListener
import unnamed.ProgressRunnable
import unnamed.UploadModel
import unnamed.dpToPx

class UploadProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var model: UploadModel? = null
        set(value) {
            // A null model leaves the stroke width and text size that were set before.
            field = value
            value?.let {
                paint.strokeWidth = it.strokeWidth
                progressPercent.textSize = it.textSize
            }
        }
    /**
     * This is the side length, in pixels, of the square done icon.
     */
    val size = 56.dpToPx()

    // Sweep angle of the progress arc, in degrees.
    private var progressAngle = defaultProgress.toFloat()
    private var animator: ValueAnimator? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
    }

    private val progressPercent: AppCompatTextView by lazy {
        AppCompatTextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }
    }
    private val doneIv: AppCompatImageView by lazy {
        AppCompatImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(size, size, Gravity.CENTER)
            visibility = View.GONE
        }
    }
    private val progressHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * The label is added before the icon, so the icon is drawn above it when both are shown.
     */
    init {
        addView(progressPercent)
        addView(doneIv)
    }

    private fun getProgressRectF(): RectF {
        val offset = getProgressOffset()
        return RectF(offset, offset, measuredWidth - offset, measuredHeight - offset)
    }

    // Half the stroke width, so the stroke stays inside the view bounds.
    private fun getProgressOffset() = model?.let { (it.strokeWidth.roundToInt() shr 1).toFloat() } ?: 0f

    // Schedules the next queued step, or finishes once the queue is empty.
    fun dequeueNext() {
        // poll removes the step from the queue, so each step is scheduled once.
        val next = model?.steps?.poll()
        if (next == null) {
            if (model?.fadeOut == true) {
                val animation = AlphaAnimation(1f, 0f)
                animation.duration = 500
                animation.setAnimationListener(ProgressAnimationListener(animation, this))
                progressPercent.startAnimation(animation)
            }
            animator?.cancel()
            model?.onComplete?.invoke()
            return
        }
        // Each step is posted after its own delay, so the total run time is the sum of the step
        // delays.
        progressHandler.postDelayed(
            ProgressRunnable(8, this, next),
            next.delayMillis
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so the ring lies over the label and the icon.
        super.dispatchDraw(canvas)
        model?.let {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            paint.color = Color.parseColor(it.trackColor)
            canvas.drawOval(getProgressRectF(), paint)
        }
        model?.let {
            paint.color = Color.parseColor(it.progressColor)
            // The sweep starts at -90 degrees, which is the top of the oval.
            canvas.drawArc(getProgressRectF(), -90f, progressAngle, false, paint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each time the view is attached, the label is reset to the default, giving "0%".
        progressPercent.text = String.format("%d%%", defaultProgress)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Passing null removes every pending step runnable, so no step fires after the view is
        // detached.
        progressHandler.removeCallbacksAndMessages(null)
        animator?.cancel()
        animator?.removeAllListeners()
        // The model's completion callback is replaced with a no-op, so any later completion does
        // nothing.
        model?.onComplete = {}
    }

    companion object {
        const val defaultProgress = 0

        @JvmStatic
        fun UploadProgress.updateProgress(animation: ValueAnimator) {
            progressAngle = animation.animatedValue as Float
            // For example, an animated value of 180f gives 180 / 360 * 100 = 50, shown as "50%".
            progressPercent.text = String.format("%d%%", (progressAngle / 360f * 100f).roundToInt())
            invalidate()
        }
    }
}
