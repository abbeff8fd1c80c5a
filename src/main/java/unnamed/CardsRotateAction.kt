/*
 * Resets the row's animation and sets the card's Y rotation to -90 degrees. It then calls
 * animateRotation from 0 to 1 with a CardFlipEndAction.
 */
package unnamed

import genesis.nebula.module.horoscope.tarot.view.CardsRowView
import kotlin.Unit

class CardsRotateAction(private val view: CardsRowView, private val binding: ViewRowCardsBinding) : () -> Unit {
    override fun invoke() {
        view.resetAnimation()
        binding.ivCard.rotationY = -90f
        view.animateRotation(0f, 1f, CardFlipEndAction(view, binding))
    }
}
