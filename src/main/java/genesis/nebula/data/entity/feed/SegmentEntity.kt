/*
 * Segment description where the color, name and percent fields may each be null.
 */
package genesis.nebula.data.entity.feed

data class SegmentEntity(
    val color: String?,
    val name: String?,
    val percent: Int?,
)
