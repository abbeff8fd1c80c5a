/*
 * Drives a countdown circle from an animator: each frame sets the view's progress to the animated
 * angle and shows the seconds as text.
 */
package unnamed

import android.animation.ValueAnimator

import genesis.nebula.R
import genesis.nebula.module.astrologer.chat.dialog.view.CountDownCircleProgress

class CountDownAnimatorListener(
    val view: CountDownCircleProgress,
    val duration: Int
): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        view.progress = value
        val progress = 360f - value
        // With duration 10 and value 180, progress is 180 and 180 / 36 gives 5, so time is 5; a
        // value of 360 shows 10.
        val percentage: Int = (progress / (360f / duration)).toInt()
        val time = duration - percentage

        view.setText(view.context.getString(R.string.common_time_sec, time))
        view.invalidate()
    }
}
