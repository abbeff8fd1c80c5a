package unnamed

import genesis.nebula.model.remoteconfig.map

internal class TarotRequestAction(
    private val screen: TarotPresenter,
    private val source: TimedContent
) : () -> Unit {
    override fun invoke() {
        // The loading flag is set before any branch, including when the card is shown directly.
        screen.lastCard?.loading = true
        val isClosed = screen.interactor.isOpened()
        if (isClosed) {
            screen.showCard()
        } else {
            // branches on the position of the configured product kind, 0 being ProductKind.Free
            when (screen.config.tarotConfig.map().productKind.ordinal) {
                0 -> screen.showDialogs(true, false)
                1 -> screen.showDialogs(false, true)
                2 -> screen.showDialogs(true, true)
                3 -> screen.showCard()
                else -> {}
            }
        }
        AnalyticsLogger.log(
            screen.analytics,
            AnalyticsEvent12.TarotCardTapEvent(
                isFree = screen.config.tarotConfig.map().productKind == ProductKind.Free,
                source = source.content.id
            )
        )
        // Only a card that is not yet enabled gets enabled, marked opened and logged, so repeat
        // taps skip this.
        screen.lastCard?.let {
            if (!it.enabled) {
                it.enabled = true
                screen.interactor.markOpened()
                screen.analytics.logEvent(
                    AppEvent.TarotOpenedEvent.instance,
                    listOf(AnalyticsProvider.Iterable)
                )
            }
        }
    }
}
