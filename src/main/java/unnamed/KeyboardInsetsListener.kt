/*
 * Moves a guideline while the soft keyboard animates, so the fragment's content stays above the
 * keyboard. On each animation frame it reads the keyboard height and subtracts the space that
 * already lies below the root view. It turns the remaining overlap into a guideline percent and
 * applies it through a cloned ConstraintSet.
 */
package unnamed

import android.graphics.Rect
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class KeyboardInsetsListener(
    val fragment: PlaceAutocompleteFragment
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        // Does nothing while the fragment has no activity.
        fragment.activity?.let { act ->
            val maxHeight = act.getScreenSize(false).y
            val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val rect = Rect().apply {
                fragment.binding.root.getGlobalVisibleRect(this)
            }
            // This is the gap between the root's bottom edge and the screen bottom; a keyboard no
            // taller than this gap causes no shift.
            val startHeight = maxHeight - rect.bottom
            val ratio = if (keyboardHeight > 0) {
                // For example, with a keyboard of 800, a gap of 200 and a root height of 1200, the
                // ratio is 1 - 600/1200 = 0.5.
                1f - (keyboardHeight - startHeight).coerceAtLeast(0).toFloat() / fragment.binding.root.height
            } else {
                1f
            }
            ConstraintSet().apply {
                clone(fragment.binding.root)
                setGuidelinePercent(fragment.binding.contentLayout.id, ratio)
                ViewUtils2.prepareTransition(fragment.binding.root)
                applyTo(fragment.binding.root)
            }
        }
        return insets
    }
}
