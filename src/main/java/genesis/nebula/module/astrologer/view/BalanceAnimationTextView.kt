/*
 * Displays a balance that can animate from its last target to a new one over one second. The
 * animation is driven by a ValueAnimator whose updates go to BalanceAnimationListener together
 * with minutesPerCredit. currentValue holds the last target and is the start point for the next
 * animateTo.
 */
package genesis.nebula.module.astrologer.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import unnamed.AnimationEndListener
import unnamed.BalanceAnimationListener

class BalanceAnimationTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    var currentValue = 0f

    /** The balance shown, without animation (the special offers' screen sets it). */
    var progress: Float
        get() = currentValue
        set(value) {
            currentValue = value
        }

    fun animateTo(
        targetValue: Float,
        minutesPerCredit: Int,
        onAnimationFinished: () -> Unit,
    ) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(currentValue, targetValue)
        animator?.duration = 1_000
        animator?.addUpdateListener(BalanceAnimationListener(this, minutesPerCredit))
        animator?.addListener(
            AnimationEndListener(
                onAnimationFinished,
                0,
            )
        )
        animator?.start()
        // currentValue jumps to the target right after start, so a call made mid-animation starts
        // from the previous target, not from the value on screen. For example, 10→50 interrupted
        // by animateTo(20) animates 50→20.
        currentValue = targetValue
    }

    override fun onDetachedFromWindow() {
        // Stops the animator when the view leaves the window, so its updates no longer reach this
        // view.
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val NONE = 0
    }
}
