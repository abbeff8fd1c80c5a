/*
 * Moves the input guideline of the trial report email screen as the keyboard animates, and fades
 * the content when the animation ends. onProgress saves the IME bottom inset in keyboardHeight on
 * each frame, and onEnd reads that last value to pick the target alpha. Continue-on-subtree
 * dispatch lets child views receive the same animation callbacks.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Rect
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class KeyboardInsetsAnimator(private val fragment: TrialReportEmailFragment) :
    WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {

    /**
     * Last IME bottom inset in pixels; 0 means the keyboard is hidden. It is never updated while
     * the fragment has no activity.
     */
    private var keyboardHeight = 0

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        // A hidden keyboard fades the content back to 1 and a shown one fades it to 0, over 500 ms
        // from the current alpha.
        val finalAlpha = if (keyboardHeight == 0) 1f else 0f
        val alphaAnimation = ValueAnimator.ofFloat(fragment.viewBinding.content.alpha, finalAlpha).apply {
            addUpdateListener(AnimatorUpdateHandler(fragment, 3))
            setDuration(500L)
        }
        alphaAnimation.start()
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        fragment.activity?.let { ctx ->
            val screenHeight = ctx.getScreenSize(false).y
            keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val frame = Rect()
            fragment.viewBinding.root.getGlobalVisibleRect(frame)

            // padding is the screen space below the root's visible bottom, and scaleOffset is how
            // far the keyboard reaches above it. Example: screen 2000 and root bottom 1900 give
            // padding 100, so a 700 px keyboard gives an offset of 600.
            val padding = screenHeight - frame.bottom
            val scaleOffset = keyboardHeight - padding

            // With an offset of 600 and a root height of 1800, the guideline is 0.97 − 0.333 ≈
            // 0.637. If the keyboard does not reach the root, the guideline stays at 1.
            val scaleY = when {
                scaleOffset <= 0 -> 1f
                else -> 0.97f - scaleOffset.toFloat() / fragment.viewBinding.root.height
            }

            // Copies the current constraints, changes only the guideline percent, and applies them
            // back to the root.
            ConstraintSet().apply {
                clone(fragment.viewBinding.root)
                setGuidelinePercent(fragment.viewBinding.input.id, scaleY)
                fragment.viewBinding.root.invalidateLayout()
                applyTo(fragment.viewBinding.root)
            }
        }
        // Returns the insets unconsumed, so other handlers still see them.
        return insets
    }
}
