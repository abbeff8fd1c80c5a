/*
 * Listens to animator updates and sends each frame to one of three handlers chosen by kind: 0
 * feeds the animated float to a ShapeAnimationDrawable and the app bar, 1 forwards to an InMobi
 * routine, and any other value redraws a pulse around a PulsarButton. target and extra are cast to
 * the types the chosen handler expects, so the caller must pair each kind with matching objects or
 * the first frame throws ClassCastException.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Path
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import genesis.nebula.module.common.view.PulsarButton
import kotlin.math.min

public class AnimatorUpdateHandler2(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> onAnimationUpdate_AppBarLayout(animation)
            1 -> onAnimationUpdate_InMobi(animation)
            else -> onAnimationUpdate_PulsarButton(animation)
        }
    }

    public fun onAnimationUpdate_AppBarLayout(animation: ValueAnimator) {
        val abl = target as AppBarLayout
        val frameworkElementFactory = extra as ShapeAnimationDrawable
        val appBarConstant = AppBarLayout.z
        val value = animation.animatedValue as Float
        frameworkElementFactory.setAnimatedValue(value)
        val background = abl.w
        // The value is pushed to the bar's background only when it is itself a
        // ShapeAnimationDrawable; other backgrounds are left alone.
        if (background is ShapeAnimationDrawable) {
            background.setAnimatedValue(value)
        }
        // Every registered listener is notified on every frame, after both drawables are updated.
        for (listener in abl.s as ArrayList<AppBarLayout.e>) {
            listener.a()
        }
    }

    public fun onAnimationUpdate_InMobi(animation: ValueAnimator) {
        com.inmobi.media.p0.b(target as com.inmobi.media.u6.a, extra as View, animation)
    }

    public fun onAnimationUpdate_PulsarButton(animation: ValueAnimator) {
        val pulsarButton = target as PulsarButton
        val pulsar = extra as PulsarButton.Pulsar
        val pulsarConstant = PulsarButton.DEFAULT_STYLE
        val value = animation.animatedValue as Float
        val path = pulsar.path
        // Path and matrix are reset and rebuilt each frame so scaling does not compound across
        // frames.
        path.reset()
        val rectangle = pulsarButton.pulsarMatrix
        rectangle.reset()
        path.addRoundRect(pulsarButton.pulsarRect, pulsarButton.cornerRadius, pulsarButton.cornerRadius, Path.Direction.CW)
        // Scale grows from 1 with the animated value, e.g. value 10 with a smaller pulse side of
        // 20 gives 1.5, applied about the view's centre.
        val alpha = (1 + value / min(pulsarButton.pulseWidth, pulsarButton.pulseHeight)).toFloat()
        rectangle.setScale(
            alpha,
            alpha,
            (pulsarButton.width / 2).toFloat(),
            (pulsarButton.height / 2).toFloat()
        )
        path.transform(rectangle)
        // Alpha fades three times faster than scale grows: value 2 of 20 gives 255 - 76.5 = 178,
        // and from value 6.67 onward it is clamped to 0.
        pulsar.paint.alpha =
            ((255f - value / min(
                pulsarButton.pulseWidth, pulsarButton.pulseHeight
            ) * 255f * 3).toInt()).coerceAtLeast(
                0
            )
        pulsarButton.postInvalidateOnAnimation()
    }
}
