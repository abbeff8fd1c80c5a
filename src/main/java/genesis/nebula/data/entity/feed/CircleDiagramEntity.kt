/*
 * A titled circle diagram built from a list of segments.
 */
package genesis.nebula.data.entity.feed

data class CircleDiagramEntity(
    val title: String?,
    val segments: List<SegmentEntity>,
)
