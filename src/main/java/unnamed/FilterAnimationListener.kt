package unnamed

import android.view.animation.Animation

/** The palm scan screen's leaving animation: once it ends, the scan's navigation runs. */
class FilterAnimationListener(private val action: RouterNavigationAction) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = Unit
    override fun onAnimationRepeat(animation: Animation) = Unit
    override fun onAnimationEnd(animation: Animation) = action()
}
