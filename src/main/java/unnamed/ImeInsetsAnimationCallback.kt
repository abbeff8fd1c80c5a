/*
 * While the keyboard animates, moves the fragment's guideline so the layout's visible share
 * shrinks by as much as the keyboard overlaps the root view.
 */
package unnamed

import android.graphics.Rect
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.transition.TransitionManager

class ImeInsetsAnimationCallback(val fragment: ClubPostCreateFragment) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        // Returns the insets unchanged once the fragment has no activity.
        val context = fragment.activity ?: return insets
        val screenHeight = context.getScreenSize(false).y
        // 8 is the IME insets type
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        with(fragment.viewBinding as ViewBindingLayout) {
            val rect = Rect()
            root.getGlobalVisibleRect(rect)
            val displayBottomPosition = screenHeight - rect.bottom
            val spaceOut = ime - displayBottomPosition
            // Example: screen 2000 px and root bottom at 1800 leave 200 below the root; an IME of
            // 700 overlaps by 500, so with a root height of 1000 the guideline goes to 0.5, while
            // an IME of 200 or less keeps it at 1.
            val ratio = if (spaceOut <= 0) 1f else 1 - spaceOut / root.height.toFloat()
            val constraintSet = ConstraintSet()
            constraintSet.clone(root)
            constraintSet.setGuidelinePercent(guideline.id, ratio)
            TransitionManager.beginDelayedTransition(root)
            constraintSet.applyTo(root)
        }
        return insets
    }
}
