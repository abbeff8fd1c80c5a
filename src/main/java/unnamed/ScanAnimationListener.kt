/*
 * Drives the palmistry scan screen around one scan animation. On start it marks the view as
 * animating, hides the hint and shows the title of the current mode. On end it hides the
 * animation, reports completion and then unregisters the view's scan listener.
 */
package unnamed

import android.animation.Animator
import android.view.View

import genesis.nebula.module.onboarding.common.view.palmistry.view.ScanAnimationView

class ScanAnimationListener(
    val view: ScanAnimationView,
    val binding: ScanBinding,
    val state: ScanMode,
    val onFinished: OnAnimationFinished,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        view.isAnimationRun = true
        binding.hintView.visibility = View.INVISIBLE
        binding.titleText.setText(state.scanTitleRes)
    }

    override fun onAnimationEnd(animation: Animator) {
        // The scan animation leaves the layout before the finish callback runs.
        binding.scanLottie.visibility = View.GONE
        onFinished()
        binding.scanLottie.removeAnimatorListener(view.scanListener)
    }

    /**
     * Cancel and repeat do nothing, so isAnimationRun is not reset on these paths.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
