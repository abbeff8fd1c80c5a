package unnamed

import android.view.animation.Animation

/** The palm scan screen's closing animation: once it ends, the scan closes. */
class SortAnimationListener(private val action: RouterCloseAction) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = Unit
    override fun onAnimationRepeat(animation: Animation) = Unit
    override fun onAnimationEnd(animation: Animation) = action()
}
