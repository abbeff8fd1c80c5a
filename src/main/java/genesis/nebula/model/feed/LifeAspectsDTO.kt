/*
 * Feed item that carries a list of AspectDTO values as one FeedItemDTO.
 */
package genesis.nebula.model.feed

data class LifeAspectsDTO(
    val aspects: List<AspectDTO>
) : FeedItemDTO
