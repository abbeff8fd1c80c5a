/*
 * A feed item that groups several circle diagrams for display together.
 */
package ob.co.model.feed

data class DiagramsDTO(
    val diagrams: List<CircleDiagramDTO>
) : FeedItemDTO
