/*
 * Holds a titled circle diagram built from a list of segments.
 */
package ob.co.model.feed

data class CircleDiagramDTO(
    val title: String?,
    val segments: List<SegmentDTO>
)
