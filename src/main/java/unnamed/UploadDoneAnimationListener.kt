/*
 * When an animation ends, swaps the upload progress percentage for the done icon and fades the
 * icon in over 500 ms.
 */
package unnamed

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import genesis.nebula.module.onboarding.common.uploadresult.view.UploadProgress

class UploadDoneAnimationListener(
    private val animation: AlphaAnimation,
    private val progress: UploadProgress
) : EmptyAnimationListener() {

    override fun onAnimationEnd(animation: Animation) {
        // Detaches itself so the finished animation no longer holds this listener.
        this.animation.setAnimationListener(null)
        progress.viewBinding.progressPercent.visibility = View.GONE
        progress.viewBinding.doneIv.visibility = View.VISIBLE
        // Alpha goes from 0 to 1, so the icon fades in, and FadeOutListener only unhooks itself at
        // the end.
        val fadeOutAnimation = AlphaAnimation(0f, 1f)
        fadeOutAnimation.duration = 500
        fadeOutAnimation.setAnimationListener(FadeOutListener(fadeOutAnimation))
        progress.viewBinding.doneIv.startAnimation(fadeOutAnimation)
    }
}
