/*
 * Feed item wrapping a list of circle diagrams, compared by value as a data class.
 */
package genesis.nebula.model.feed

data class DiagramsDTO(
    val diagrams: List<CircleDiagramDTO>
) : FeedItemDTO
