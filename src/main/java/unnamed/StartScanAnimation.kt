/*
 * Shows the scan content and plays the scan mode's analyzing animation. A new ScanAnimatorListener
 * is stored on the view and added to the animation view before playback starts, so it is in place
 * for the animation's first events.
 */
package unnamed

import android.view.View
import genesis.nebula.module.onboarding.common.view.palmistry.view.ScanAnimationView

class StartScanAnimation(private val view: ScanAnimationView, private val scanMode: ScanMode) : () -> Unit {
        override fun invoke() = with(view.binding) binding@{
            this.content.visibility = View.VISIBLE
            val animation = scanMode.analyzingAnimation
            with(this.animationView) {
                setAnimation(animation)
                ScanAnimatorListener(this@binding, view)
                    .also<ScanAnimatorListener> { view.animatorListener = it }
                    .also { addAnimatorListener(it) }
                playAnimation()
            }
        }
    }
