/*
 * Acts only when the scan animation ends: it hides the scan content, runs the model's completion
 * action if there is one, removes the listener held by the view from the animation and clears the
 * view's running flag.
 */
package unnamed

import android.animation.Animator
import android.view.View

import genesis.nebula.module.onboarding.common.view.palmistry.view.ScanAnimationView

class ScanAnimatorListener(
    private val binding: ScanBinding,
    private val view: ScanAnimationView,
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        binding.content.visibility = View.GONE
        view.model?.animationCompleteAction?.invoke()
        binding.animationView.removeAnimatorListener(view.animatorListener)
        view.isAnimationRun = false
    }
}
