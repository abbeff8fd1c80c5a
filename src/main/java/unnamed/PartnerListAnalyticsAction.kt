package unnamed

class PartnerListAnalyticsAction(
    private val screen: ChatTabPresenter,
    private val eventType: AnalyticsEvent9.ChatlistScreenOpen.ChatlistContext,
) : (List<*>) -> Unit {
    /**
     * Chat count is the list size, so an empty list reports 0.
     */
    override fun invoke(list: List<*>) {
        screen.analyticsService.logEvent(
            AnalyticsEvent9.ChatlistScreenOpen(eventType, list.size),
        )
    }
}
