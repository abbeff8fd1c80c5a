/*
 * Groups a list of circle diagrams into one feed item.
 */
package genesis.nebula.data.entity.feed

data class DiagramsEntity(
    val diagrams: List<CircleDiagramEntity>,
) : FeedItemEntity
