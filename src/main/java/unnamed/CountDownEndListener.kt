/*
 * Runs the progress view's model callback when its countdown animation ends, and ignores start,
 * repeat and cancel.
 */
package unnamed

import android.animation.Animator
import genesis.nebula.module.astrologer.chat.dialog.view.CountDownCircleProgress

class CountDownEndListener(private val progress: CountDownCircleProgress) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        // If the model or its callback is null, the end of the animation does nothing.
        val callback = this.progress.model?.callback
        if (callback != null) {
            callback.invoke()
        }
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
