/*
 * One segment with an optional color, name and percent; every field may be null.
 */
package unnamed

data class SegmentDTO(
    val color: String?,
    val name: String?,
    val percent: Int?
)
