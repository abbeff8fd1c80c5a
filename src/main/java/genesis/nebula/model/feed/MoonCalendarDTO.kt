/*
 * Feed item with optional header and footer titles and an optional moon; the moonPhases list
 * itself is never null.
 */
package genesis.nebula.model.feed

data class MoonCalendarDTO(
    val headerTitle: String?,
    val moon: MoonDTO?,
    val moonPhases: List<MoonPhaseDTO>,
    val footerTitle: String?
) : FeedItemDTO
