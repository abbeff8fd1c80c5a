/*
 * Zero-argument callback: on invoke it passes the host's id, items and its stored title, with a
 * horizontal-scroll placement, to host.actionAll.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ChartTapHandler(
    private val host: FeedItemGroup,
    private val title: String
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        host.actionAll(
            host.id,
            title,
            host.items,
            AstrologerChatEvent.ShowAllAdvisorsTap.AdvisorsPlace.HorizontalScroll,
        )
    }
}
