/*
 * Ignores the received font parameters and logs a price-change success event with the amount and
 * twice the amount.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ZoomAnimationHandler(val coordinator: ChatFlowCoordinator, val amount: Float) : Lambda<Unit>(1), Function1<FontParams?, Unit> {

    override fun invoke(fontParams: FontParams?) {
        coordinator.getAnalyticsService().logEvent(AnalyticsEvent.PopupAutorefillPriceChangeSuccessEvent(amount, 2 * amount))
    }
}
