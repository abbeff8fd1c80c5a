/*
 * A circular upload indicator that draws a background ring and a progress arc over two children: a
 * percentage label and an icon view. The model supplies the stroke width, text size, colours and a
 * queue of steps. Each call to advanceQueue takes one step from the queue. After the step's delay,
 * it animates progressAngle forward by that step's amount and redraws on every frame. A caller
 * that wants the next step must call advanceQueue again, for example from the step's onEnd. An
 * empty queue ends the run through onFinished. Detaching drops any pending step and the animation.
 */
package genesis.nebula.module.common.view.loaders

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.animation.doOnEnd
import androidx.core.os.postDelayed
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlin.math.roundToInt
import unnamed.FadeOutListener
import unnamed.UploadProgressModel

class UploadProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_PROGRESS,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_PROGRESS = 0
    }

    private val progressSize = (56 * resources.displayMetrics.density).toInt()
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
    }
    private val progressPercentView by lazy { AppCompatTextView(context) }
    /**
     * Sweep of the progress arc in degrees, where 360 means 100 %; it only grows, because each
     * step adds to the current value.
     */
    private var progressAngle = 0f
    private val doneIconView by lazy { AppCompatImageView(context) }
    private val progressHandler by lazy { Handler(Looper.getMainLooper()) }
    private var progressAnimator: ValueAnimator? = null

    /**
     * Only the stroke width and text size are applied here; the colours are parsed again on every
     * draw, so set the model before the first step and before drawing.
     */
    var model: UploadProgressModel? = null
        set(value) {
            field = value
            value?.let { model ->
                arcPaint.strokeWidth = model.strokeWidth
                progressPercentView.textSize = model.textSize
            }
        }

    init {
        addView(progressPercentView)
        addView(doneIconView)
    }

    /**
     * Half the rounded stroke width, so the stroke, which is centred on its path, stays inside the
     * view; for example, 7.6 rounds to 8 and shr 1 gives an inset of 4.
     */
    private fun getProgressOffset() = model?.let { it.strokeWidth.roundToInt() shr 1 }?.toFloat() ?: 0f

    private fun getProgressRectF() = RectF(
        getProgressOffset(),
        getProgressOffset(),
        measuredWidth - getProgressOffset(),
        measuredHeight - getProgressOffset()
    )

    /**
     * A non-empty queue runs one step; an empty queue or a null model finishes the run.
     */
    fun advanceQueue() {
        val queueModel = model?.queue?.poll()
        if (queueModel != null) {
            progressHandler.postDelayed(queueModel.delay) {
                queueModel.onReady?.invoke()
                // Cancelling first stops two animators from writing progressAngle at the same
                // time.
                progressAnimator?.cancel()
                // toPosition is relative: with the angle at 90 and toPosition 90, the arc animates
                // to 180 and the label reads 50%.
                progressAnimator = ValueAnimator.ofFloat(progressAngle, progressAngle + queueModel.toPosition)
                    .apply {
                        interpolator = FastOutSlowInInterpolator()
                        duration = 500L
                        addUpdateListener { animator ->
                            progressAngle = animator.animatedValue as Float
                            progressPercentView.text = String.format(
                                "%d%%",
                                ((progressAngle / 360) * 100).roundToInt()
                            )
                            invalidate()
                        }
                        // Runs on cancel as well, because an Animator calls onAnimationEnd after
                        // onAnimationCancel.
                        doOnEnd { queueModel.onEnd?.invoke() }
                        start()
                    }
            }
        } else {
            model?.let { model ->
                if (model.fadeOut) {
                    val fadeOutAnimation = AlphaAnimation(1f, 0f).apply {
                        duration = 500
                        setAnimationListener(FadeOutListener(this, this@UploadProgress))
                    }
                    progressPercentView.startAnimation(fadeOutAnimation)
                }
            }
            // Stops any arc still in motion before the finish callback runs.
            progressAnimator?.cancel()
            model?.onFinished?.invoke()
        }
    }

    /**
     * The rings are drawn after super, so they appear on top of the label and the icon.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        model?.let { model ->
            arcPaint.color = Color.parseColor(model.backgroundColor)
            canvas.drawOval(getProgressRectF(), arcPaint)
        }
        model?.let { model ->
            arcPaint.color = Color.parseColor(model.progressColor)
            // Starts at -90°, which is 12 o'clock, and sweeps clockwise by progressAngle.
            canvas.drawArc(getProgressRectF(), -90f, progressAngle, false, arcPaint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        progressPercentView.text = String.format("%d%%", 0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes delayed steps that have not run yet, so none fires after the view leaves the
        // window.
        progressHandler.removeCallbacksAndMessages(null)
        progressAnimator?.cancel()
        progressAnimator?.removeAllListeners()
        // Replaces the callback on the shared model, so the caller's onFinished will not run after
        // the view is detached.
        model?.onFinished = {}
    }
}
