/*
 * Holds one segment's color, name and percent, and any of them may be null.
 */
package ob.co.data.entity.feed

data class SegmentEntity(
	val color: String?,
	val name: String?,
	val percent: Int?,
)
