/*
 * Animation listener that only unhooks itself from its animation once that animation ends.
 */
package unnamed

import android.view.animation.AlphaAnimation
import android.view.animation.Animation

class FadeOutListener(
    private val animation: AlphaAnimation
) : EmptyAnimationListener() {

    override fun onAnimationEnd(animation: Animation) {
        this.animation.setAnimationListener(null)
    }
}
