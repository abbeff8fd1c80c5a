/*
 * Loads a view animation from a resource id and runs a stored callback when that animation ends.
 */
package unnamed

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils

class AnimationEndCallback : EmptyAnimationListener() {

    private var callback: (() -> Unit)? = null

    fun createAnimation(
        isRunAnimation: Boolean,
        animationId: Int,
        context: Context?,
        callback: (() -> Unit)?,
    ): Animation? {
        // A zero id, a null context or a false flag returns null and keeps whatever callback an
        // earlier call stored.
        return if (animationId == 0 || context == null || !isRunAnimation) null else {
            this.callback = callback
            AnimationUtils.loadAnimation(context, animationId).apply {
                setAnimationListener(this@AnimationEndCallback)
            }
        }
    }

    override fun onAnimationEnd(animation: Animation?) {
        callback?.invoke()
    }
}
