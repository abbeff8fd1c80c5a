/*
 * Draws a ring progress indicator with a centred percentage and a bottom message, and animates it
 * through a QuizLoaderConfig's steps. setModel must come first: it stores the config, sets the
 * stroke and message size, and resets the display to 0%. Without a model, startProgress and onDraw
 * do nothing. Each step animates from the current progress to its own target and then starts the
 * next step. After the last step, onFinish runs. Detaching cancels the running animator without
 * letting it start the next step.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.animation.doOnEnd

/**
 * The match quiz's loader (QuizLoaderConfig): a circle that runs through the config's steps, each
 * to its progress with its title below the percentage, then calls the config's onFinish.
 */
class QuizLoaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val percent = AppCompatTextView(context).apply { gravity = Gravity.CENTER }
    val message = AppCompatTextView(context).apply { gravity = Gravity.CENTER }
    private var model: QuizLoaderConfig? = null
    private var animator: ValueAnimator? = null
    private var progress = 0f

    init {
        // A FrameLayout skips onDraw by default, so drawing is turned on here for the rings to
        // appear.
        setWillNotDraw(false)
        addView(percent, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(message, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    fun setModel(model: QuizLoaderConfig) {
        this.model = model
        paint.strokeWidth = model.circleWidth
        // The size is in sp and scaled: for example, 14 × 1.2 gives 16.8sp.
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.messageTextSize * model.textSizeScale)
        show(0f)
    }

    /** Runs the steps in order; the last one's end calls onFinish. */
    fun startProgress() = runStep(0)

    private fun runStep(index: Int) {
        val model = model ?: return
        // An index past the list ends the chain, so an empty list calls onFinish at once.
        val item = model.items.getOrNull(index) ?: return model.onFinish()
        // Converts step times to milliseconds: with secondsPerItem set, a duration of 2 becomes
        // 2000 ms.
        val unit = if (model.secondsPerItem) 1000L else 1L
        message.text = item.title
        // Starts from the last shown value, so targets of 30 then 80 run 0→30 and then 30→80.
        animator = ValueAnimator.ofFloat(progress, item.timing.progress.toFloat()).apply {
            startDelay = item.timing.delay * unit
            duration = item.timing.duration * unit
            addUpdateListener { show(it.animatedValue as Float) }
            doOnEnd { runStep(index + 1) }
            start()
        }
    }

    private fun show(value: Float) {
        progress = value
        // Truncates, so 99.9 shows as 99%.
        percent.text = "${value.toInt()}%"
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val model = model ?: return
        val inset = paint.strokeWidth
        // Fits the largest centred square, less the stroke on each side: for a 200×300 view with
        // stroke 10, this gives a 180-pixel oval at (10, 60).
        val size = minOf(width, height) - 2 * inset
        val oval = RectF((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        paint.color = Color.parseColor(model.circleBackgroundColor)
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = Color.parseColor(model.circleProgressColor)
        // Starts at twelve o'clock and sweeps clockwise; 25% sweeps 90°.
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, paint)
    }

    override fun onDetachedFromWindow() {
        // Removes the listeners first so that cancel's end callback cannot start the next step.
        animator?.removeAllListeners()
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
