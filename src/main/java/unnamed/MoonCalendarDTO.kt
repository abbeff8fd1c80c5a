/*
 * Feed item carrying a moon calendar: optional header and footer titles, a moon and its phases.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

data class MoonCalendarDTO(
    val headerTitle: String?,
    val moon: MoonDTO?,
    val moonPhases: List<MoonPhaseDTO>,
    val footerTitle: String?
) : FeedItemDTO
