/*
 * Animates the balance shown in a text view from the last requested value to a new one over one
 * second. currentBalance holds the last target and seeds the next animation, and each call
 * replaces the previous animator.
 */
package ob.co.module.astrologer.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.AnimatorEndListener
import unnamed.BalanceUpdateListener

class BalanceAnimationTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var currentBalance = 0f
    private var animator: ValueAnimator? = null

    fun animateToValue(value: Float, scale: Int, onAnimationEnd: () -> Unit) {
        // Listeners are removed before cancel because cancel would otherwise notify the old end
        // listener and run the previous callback.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = ValueAnimator.ofFloat(currentBalance, value)
        animator?.duration = 1000
        animator?.addUpdateListener(BalanceUpdateListener(this, scale, 0))
        animator?.addListener(AnimatorEndListener(onAnimationEnd, 0))
        animator?.start()
        // Stored at once, not on completion, so a call during an animation starts from the earlier
        // target. For example, 0 to 100 interrupted by a call for 150 animates from 100 to 150.
        currentBalance = value
    }

    override fun onDetachedFromWindow() {
        // The end listener stays attached here, so this cancel still notifies it.
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        super.onDetachedFromWindow()
    }
}
