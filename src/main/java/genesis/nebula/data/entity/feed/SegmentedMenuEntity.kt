/*
 * Feed item holding an ordered list of segmented menu entries.
 */
package genesis.nebula.data.entity.feed

data class SegmentedMenuEntity(
    val menu: List<SegmentedMenuItemEntity>,
) : FeedItemEntity
