package unnamed

/**
 * The chat special offer's launcher (see its factory, ComponentFactory, and its callers, the
 * screens' SelectionListener): each of the four screens (the Astrologers tab, the balance, the
 * chat, an astrologer's profile) counts its visits in its tracker; once a screen's tracker says its
 * count is reached, the special offers open through the router, once, while the remote config lists
 * offers. It answers whether it opened them.
 */
class TabTrackerCoordinator(
    private val trackers: Map<ScreenController.Tab, ScreenController>,
    private val config: RemoteConfig,
    private val balanceUseCase: SubscriptionInteractor,
    private val router: ChatSpecialOfferScreenRouter,
) : SelectionListener {

    override fun onSelectionChanged(tab: ScreenController.Tab, isSelected: Boolean): Boolean {
        val tracker = trackers[tab] ?: return false
        tracker.reset()
        val shown = balanceUseCase.repository
        if (shown.hasMore() || config.chatSpecialOfferConfig.offers.isEmpty() || !tracker.isVisible()) return false
        shown.markHasMore()
        // isSelected: the screen was reached from the astrologers' list.
        router.setLoading(isSelected)
        return true
    }
}
