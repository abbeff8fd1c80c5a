/*
 * Applies each frame of a ValueAnimator to one target: overlay or fade alpha, the chat input
 * animation, horizontal progress width, or an upload sweep with percent text. The target must
 * match its branch, because each branch casts it, and the animated value must be a Float.
 */
package unnamed

import android.animation.ValueAnimator

import genesis.nebula.module.astrologer.chat.flow.chat.view.chatinput.AstrologerChatInputView
import genesis.nebula.module.common.view.HorizontalProgress
import genesis.nebula.module.onboarding.common.uploadresult.view.UploadProgress

import kotlin.math.roundToInt

// type selects which kind of target the animated value is applied to
class ViewUpdateListener(val target: Any?, val type: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (type) {
            0 -> {
                // Type 0 fades the fragment's overlay; its binding must be an
                // OverlayFragmentBinding.
                val binding = (target as OverlayFragment).binding as OverlayFragmentBinding

                val alpha = valueAnimator.animatedValue as Float
                binding.overlay.alpha = alpha
            }
            1 -> {
                val fadeTarget = target as FadeTarget
                val value = valueAnimator.animatedValue as Float
                fadeTarget.fadeView.alpha = value
            }
            2 -> {
                AstrologerChatInputView.onInputAnimationUpdate(target as AstrologerChatInputView, valueAnimator)
            }
            3 -> {
                val progress = target as HorizontalProgress
                val screenWidth = progress.viewWidth
                // The value is a percent of viewWidth: 50 with a width of 400 gives 200.
                progress.animateProgress = valueAnimator.animatedValue as Float * screenWidth / 100
                progress.actionChangeProgress?.invoke(valueAnimator.animatedValue as Float)
                progress.invalidate()
            }
            else -> {
                val uploadProgress = target as UploadProgress
                val value = valueAnimator.animatedValue as Float
                // The value is a sweep out of 360, so 90 shows as 25%.
                val maxValue = 360f
                uploadProgress.sweepAngle = value
                uploadProgress.binding.percentText.text =
                    String.format("%d%%", (value / maxValue * 100).roundToInt())
                uploadProgress.invalidate()
            }
        }
    }
}
