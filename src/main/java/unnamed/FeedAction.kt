package unnamed

import genesis.nebula.module.common.model.feed.compatibility.CompatibilityRich

/**
 * What a compatibility report's feed rows hand to the report screen's presenter
 * (CompatibilityReportPresenter.feedAction; see its cases): a tap that opens the paywall, a tap
 * on an astrologer banner, a tap on a report section (its details id and block), and the answer
 * to the notify-me row.
 */
sealed class FeedAction {
    object OpenScreen : FeedAction()
    class AstrologerClick(val banner: Any?) : FeedAction()
    class SectionClick(val id: String, val section: CompatibilityRich) : FeedAction()
    class NotificationChoice(val agreed: Boolean) : FeedAction()
}
