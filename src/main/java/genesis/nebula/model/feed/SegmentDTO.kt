/*
 * Value holder with nullable color, name and percent; data class, so compared by value.
 */
package genesis.nebula.model.feed

data class SegmentDTO(
    val color: String?,
    val name: String?,
    val percent: Int?
)
