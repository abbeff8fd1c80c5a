/*
 * Moves the root layout's guideline on each keyboard animation frame so the layout shrinks by the
 * part the keyboard covers, and passes the insets on unchanged.
 */
package unnamed

import android.graphics.Rect
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Lowers the guideline by the share of the root view that the bottom insets cover.
 */
class InsetsAnimationCallback(
    val fragment: CreatePostFragment
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {

    override fun onProgress(insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
        // When no activity is attached, the layout is left as it is.
        fragment.activity?.let {
            val screenHeight = it.getScreenSize(false).y
            val bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val viewRect = Rect()
            fragment.viewBinding.root.getGlobalVisibleRect(viewRect)
            // This is how far the keyboard overlaps the root view: the IME height minus the gap
            // between the view's bottom and the screen's bottom. For example, a screen of 2000, a
            // view bottom of 1800 and an IME of 600 give 400; with a root height of 1600 the bias
            // is 1 - 400/1600 = 0.75.
            val keyboard = bottom - (screenHeight - viewRect.bottom)
            // A zero or negative overlap keeps the guideline at 100%.
            val bias = if (keyboard <= 0) {
                1f
            } else {
                1 - (keyboard.toFloat() / fragment.viewBinding.root.height)
            }
            val set = ConstraintSet()
            // Cloning first keeps the root's other constraints, so only the guideline percent
            // changes.
            set.clone(fragment.viewBinding.root)
            set.setGuidelinePercent(fragment.viewBinding.guideline.id, bias)
            beginLayoutTransition(fragment.viewBinding.root)
            set.applyTo(fragment.viewBinding.root)
        }
        return insets
    }
}
