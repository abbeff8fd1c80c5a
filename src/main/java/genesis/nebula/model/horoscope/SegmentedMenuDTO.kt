/*
 * A feed item holding an ordered list of segmented menu entries.
 */
package genesis.nebula.model.horoscope

import genesis.nebula.model.feed.FeedItemDTO

data class SegmentedMenuDTO(
    val menu: List<SegmentedMenuItemDTO>
) : FeedItemDTO
