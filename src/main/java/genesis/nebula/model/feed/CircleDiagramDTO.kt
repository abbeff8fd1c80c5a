/*
 * Data class for one circle diagram: optional title plus its list of segments.
 */
package genesis.nebula.model.feed

data class CircleDiagramDTO(
    val title: String?,
    val segments: List<SegmentDTO>
)
