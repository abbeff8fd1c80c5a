package genesis.nebula.module.onboarding.common.uploadresult.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import unnamed.ProgressModel

/**
 * The upload result screen's progress (the screen sets a model and starts it): the model's title
 * over a bar that fills in the model's duration, with its percentage.
 */
class UploadProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val title = AppCompatTextView(context).apply { gravity = Gravity.CENTER }
    private val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
    private val percent = AppCompatTextView(context).apply { gravity = Gravity.CENTER }
    private var model: ProgressModel? = null
    private var animator: ValueAnimator? = null

    /** The percentage the bar shows. */
    val progress: Int get() = bar.progress

    init {
        orientation = VERTICAL
        addView(title)
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(percent)
    }

    fun setModel(model: ProgressModel) {
        this.model = model
        title.text = model.title
        show(0)
    }

    /** Fills the bar from empty to full over the model's duration. */
    fun startAnimation() {
        val model = model ?: return
        animator?.cancel()
        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = model.duration
            addUpdateListener { show(it.animatedValue as Int) }
            start()
        }
    }

    private fun show(value: Int) {
        bar.progress = value
        percent.text = "$value%"
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
