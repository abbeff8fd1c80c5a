/*
 * Inset animation callback that, on each progress frame, measures how far the keyboard overlaps
 * the fragment's root view. It turns that overlap into a fade guideline position and a vertical
 * bias for the scaled view, then applies both through a cloned constraint set with a layout
 * transition.
 */
package unnamed

import android.graphics.Rect
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class KeyboardInsetsAnimationCallback(private val fragment: InsetsHostFragment) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {

    override fun onProgress(insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
        val binding = fragment.binding as KeyboardLayoutBinding
        fragment.activity?.let { activity ->
            val absoluteBottom = activity.screenSize(false).y
            // 8 is the IME insets type
            val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val visibleRect = Rect()
            binding.root.getGlobalVisibleRect(visibleRect)
            val localVisibleBottom = absoluteBottom - visibleRect.bottom
            // Positive only when the keyboard reaches above the root's visible bottom; e.g. an 800
            // px keyboard with a 300 px gap gives 500, and on a 1000 px root alpha becomes 0.5.
            val coveredAmount = keyboardHeight - localVisibleBottom
            val alpha = if (coveredAmount <= 0) {
                1f
            } else {
                1f - coveredAmount.toFloat() / binding.root.height
            }
            // Alpha 1 gives a bias of 0.55, and alpha 0 gives 1.05.
            val scale = 1.05f - (alpha) / 2
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.root)
            constraintSet.getConstraint(binding.scaledView.id).layout.verticalBias = scale
            constraintSet.setGuidelinePercent(binding.fadingView.id, alpha)
            binding.root.beginLayoutTransition()
            constraintSet.applyTo(((fragment.binding as KeyboardLayoutBinding).root))
        }
        return insets
    }
}
