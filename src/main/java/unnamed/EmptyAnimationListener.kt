/*
 * Stubs out the repeat and start callbacks as final, so subclasses implement only onAnimationEnd.
 */
package unnamed

import android.view.animation.Animation

abstract class EmptyAnimationListener : Animation.AnimationListener {
    final override fun onAnimationRepeat(animation: Animation?) {}

    final override fun onAnimationStart(animation: Animation?) {}
}
