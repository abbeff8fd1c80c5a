/*
 * Wraps the list of segmented menu items as a single feed item.
 */
package ob.co.data.entity.feed

data class SegmentedMenuEntity(
	val menu: List<SegmentedMenuItemEntity>
) : FeedItemEntity
