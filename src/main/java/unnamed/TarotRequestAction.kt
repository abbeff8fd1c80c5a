/*
 * Handles a tarot card tap. It marks the last card as loading, then shows the card or the purchase
 * dialogs depending on the interactor and the configured product kind. It logs a tap event, and
 * when the last card is disabled it enables it, resets the interactor and logs an open event.
 */
package unnamed

import genesis.nebula.model.remoteconfig.map

internal class TarotRequestAction(
    private val screen: TarotPresenter,
    private val source: TimedContent
) : () -> Unit {
    override fun invoke() {
        screen.lastCard?.loading = true
        val isClosed = screen.interactor.isEnabled()
        if (isClosed) {
            screen.showCard()
        } else {
            // branches on the position of the configured product kind (Ad, Purchase, Full, Free)
            when (screen.config.tarotConfig.map().kind.ordinal) {
                // The first flag is true for ordinals 0 and 2 and the second for 1 and 2; ordinals
                // above 3 do nothing.
                0 -> screen.showDialogs(true, false)
                1 -> screen.showDialogs(false, true)
                2 -> screen.showDialogs(true, true)
                3 -> screen.showCard()
                else -> {}
            }
        }
        screen.analyticsService.logEvent(
            TarotAnalyticsEvent.TarotCardTapEvent(
                screen.config.tarotConfig.map().kind == ProductKind.Free,
                source.content.cardType
            )
        )
        screen.lastCard?.let {
            // Because the card is enabled here, later taps on the same card skip the reset and the
            // open event.
            if (!it.enabled) {
                it.enabled = true
                screen.interactor.reset()
                screen.analyticsService.logEvent(
                    AppEvent.TarotOpenedEvent,
                    listOf(AnalyticsProvider.Iterable)
                )
            }
        }
    }
}
