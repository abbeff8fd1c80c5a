/*
 * Pairs a segmented menu type with its display title; both are required.
 */
package ob.co.data.entity.feed

data class SegmentedMenuItemEntity(
	val type: SegmentedMenuTypeEntity,
	val title: String,
)
