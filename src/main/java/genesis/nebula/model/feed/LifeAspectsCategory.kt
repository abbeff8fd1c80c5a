/*
 * Feed item that wraps a list of AspectCategory values as one FeedItemDTO.
 */
package genesis.nebula.model.feed

data class LifeAspectsCategory(
    val aspects: List<AspectCategory>
) : FeedItemDTO
