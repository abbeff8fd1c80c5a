package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Runs the action once the animation ends (also after a cancel). The id tells listeners of one
 * view apart and does nothing else.
 */
class AnimationEndListener(private val onEnd: () -> Unit, val id: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = onEnd()
}
