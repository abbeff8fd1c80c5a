/*
 * Handles a feed item action for a given astrologer. It closes the presenter's current route,
 * posts an OpenAstrologerChat relay event carrying the astrologer's id, and then tracks a chat
 * crosslink tap from the Tarot context on the chat page, naming the astrologer.
 */
package unnamed

import genesis.nebula.model.remotedata.OpenAstrologerChat
import kotlin.jvm.internal.Lambda

class OpenChatAction(
    @JvmField val viewModel: TarotPresenter,
    @JvmField val astrologerItem: Astrologer
) : Lambda<Unit>(1), (FeedItemAction) -> Unit {
    override fun invoke(state: FeedItemAction) {
        with(viewModel) {
            router.close()
            StickyEventBus.postRelayEvent(OpenAstrologerChat(astrologerItem.astrologerId))
            AnalyticsTracker.track(
                analytics,
                AnalyticsEvent.ChatCrosslinkTap(
                    from = AnalyticsEvent.CrosslinkContext.Tarot,
                    page = AnalyticsEvent.CrosslinkWidgetType.ChatPage,
                    astrologerInfo = astrologerItem.astrologerName
                )
            )
        }
    }
}
