/*
 * Shifts the nickname onboarding layout out of the keyboard's way while the keyboard animates,
 * then fades the continue button once the animation ends. On each progress frame it reads the
 * keyboard height, measures the space below the fragment's root and sets two guideline percents
 * from the overlap. At the end the button fades in if the keyboard is gone and out if it is
 * showing. Every call reads the fragment's binding, so the callback may run only while that
 * binding exists.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Rect
import android.transition.TransitionManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class InsetsAnimationListener(val fragment: NicknameOnboardingFragment) : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {

    /**
     * Last keyboard height in pixels from onProgress; onEnd treats 0 as hidden.
     */
    var bottomInset = 0

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        val newBtnAlpha = if (bottomInset == 0) 1f else 0f
        // Starts from the button's current alpha, so an interrupted fade carries on from where it
        // stopped.
        val animator = ValueAnimator.ofFloat(fragment.binding!!.continueButton.alpha, newBtnAlpha)
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            fragment.binding!!.continueButton.alpha = valueAnimator.animatedValue as Float
        }
        animator.duration = 500
        animator.start()
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        val activity = fragment.activity
        if (activity != null) {
            val screenHeight = activity.getScreenSize(false).y
            // 8 is the keyboard (IME) insets type
            bottomInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val inputRect = Rect()
            fragment.binding!!.root.getGlobalVisibleRect(inputRect)
            // Space from the root's visible bottom to the screen bottom: with a screen of 2000 and
            // a root bottom of 1900 this is 100.
            val keyboardTop = screenHeight - inputRect.bottom

            val inputDiff = bottomInset - keyboardTop
            // Only overlap beyond that space moves the guideline: with a keyboard of 700, a space
            // of 100 and a root height of 1200, the percent is 1 - 600/1200 = 0.5.
            val topGuidelineAlpha = if (inputDiff <= 0) {
                1f
            } else {
                1 - inputDiff / fragment.binding!!.root.height.toFloat()
            }

            val inputDiffFromKeyboard = bottomInset - keyboardTop
            val centerGuidelineAlpha =
                0.5532f - if (inputDiffFromKeyboard <= 0) {
                    0f
                } else {
                    inputDiffFromKeyboard / fragment.binding!!.root.height.toFloat()
                }

            val constraintSet = ConstraintSet()
            constraintSet.clone(fragment.binding!!.root)
            constraintSet.setGuidelinePercent(fragment.binding!!.topGuideline.id, topGuidelineAlpha)
            constraintSet.setGuidelinePercent(fragment.binding!!.centerGuideline.id, centerGuidelineAlpha)
            TransitionManager.beginDelayedTransition(fragment.binding!!.root)
            constraintSet.applyTo(fragment.binding!!.root)
        }
        return insets
    }
}
