/*
 * No-argument action that fires the CardsRowView model's onClose when both exist, then removes the
 * cards container's click listener.
 */
package unnamed

import genesis.nebula.module.horoscope.tarot.view.CardsRowView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CardsRowClickReset(val view: CardsRowView, val resetEvent: CardsRowBinding) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        view.model?.onClose?.invoke()
        resetEvent.cardsContainer.setOnClickListener(null)
    }
}
