package unnamed

import genesis.nebula.model.feed.FeedItemDTO

/**
 * Holds an ordered list of segmented menu items as an FeedItemDTO.
 */
data class SegmentedMenuDTO(val menu: List<SegmentedMenuItem2>) : FeedItemDTO
