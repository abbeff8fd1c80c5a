/*
 * When invoked, fills the button's animator set with three ring animators played together, passing
 * 200, 450 and 600 for the first, second and third rings.
 */
package unnamed

import genesis.nebula.module.common.view.PulsarButton
import kotlin.jvm.functions.Function0

class PlayButtonAnimations(val button: PulsarButton) : Function0<Unit> {

    override fun invoke() {
        button.apply {
            animatorSet.playTogether(
                createRingAnimator(200L, firstRing),
                createRingAnimator(450L, secondRing),
                createRingAnimator(600L, thirdRing),
            )
        }
    }
}
