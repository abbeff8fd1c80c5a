/*
 * Logs a chat list screen-open event with the fixed context and the size of each list it receives.
 */
package unnamed

class PartnerListAnalyticsAction(
    private val screen: ChatTabPresenter,
    private val eventType: AstrologerChatEvent.ChatlistScreenOpen.ChatlistContext,
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        screen.analyticsService.logEvent(
            AstrologerChatEvent.ChatlistScreenOpen(eventType, list.size),
        )
    }
}
