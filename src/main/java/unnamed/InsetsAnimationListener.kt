package unnamed

import android.animation.ValueAnimator
import android.graphics.Rect

/**
 * Fades the button out while the keyboard inset is non-zero and back in once it returns to zero.
 */
class InsetsAnimationListener(val fragment: NicknameOnboardingFragment) : nja.b() {

    var bottomInset = 0

    override fun b(animation: nja) {
        val newBtnAlpha = if (bottomInset == 0) 1f else 0f
        // Starts from the button's current alpha, so an interrupted fade continues without a jump.
        val animator = ValueAnimator.ofFloat(fragment.binding!!.button.alpha, newBtnAlpha)
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            fragment.binding!!.button.alpha = valueAnimator.animatedValue as Float
        }
        animator.duration = 500
        animator.start()
    }

    override fun d(insets: oja, runningAnimations: List<nja>): oja {
        val activity = fragment.activity
        if (activity != null) {
            val screenHeight = AppHelpers2.getScreenSize(activity, false).y
            // 8 is the keyboard (IME) insets type
            bottomInset = insets.a(8).d
            val inputRect = Rect()
            fragment.binding!!.root.getGlobalVisibleRect(inputRect)
            val keyboardTop = screenHeight - inputRect.bottom

            // Overlap of the keyboard past the root's bottom edge. Example: inset 800, keyboardTop
            // 300 gives 500; with root height 1000 the top guideline becomes 0.5.
            val inputDiff = bottomInset - keyboardTop
            val topGuidelineAlpha = if (inputDiff <= 0) {
                1f
            } else {
                1 - inputDiff / fragment.binding!!.root.height.toFloat()
            }

            val inputDiffFromKeyboard = bottomInset - keyboardTop
            // Base 0.5532 minus the same overlap fraction. The 500-of-1000 example gives 0.0532.
            val centerGuidelineAlpha =
                0.5532f - if (inputDiffFromKeyboard <= 0) {
                    0f
                } else {
                    inputDiffFromKeyboard / fragment.binding!!.root.height.toFloat()
                }

            val constraintSet = androidx.constraintlayout.widget.c()
            constraintSet.c(fragment.binding!!.root)
            constraintSet.p(topGuidelineAlpha, fragment.binding!!.topGuideline.id)
            constraintSet.p(centerGuidelineAlpha, fragment.binding!!.centerGuideline.id)
            UiUtils.beginTransition(fragment.binding!!.root)
            constraintSet.a(fragment.binding!!.root)
        }
        return insets
    }
}
