/*
 * Writes each animation frame's value into a balance text view, formatted with a fixed number of
 * decimals.
 */
package unnamed

import android.animation.ValueAnimator
import android.widget.TextView
import genesis.nebula.module.astrologer.view.BalanceAnimationTextView

class BalanceAnimationListener(
    val view: BalanceAnimationTextView,
    val decimals: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(value: ValueAnimator) {
        val c: TextView = view
        val animatedValue: Any? = value.getAnimatedValue()
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other type
        // fails this cast.
        val text: CharSequence = (animatedValue as Float).formatBalance(decimals)
        c.setText(text)
    }
}
