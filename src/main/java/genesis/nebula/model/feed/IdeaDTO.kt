/*
 * Feed item with a required title, composite element list and one idea strategy.
 */
package genesis.nebula.model.feed

data class IdeaDTO(
    val title: String,
    val text: List<CompositeElementDTO>,
    val strategy: IdeaStrategyTypeDTO
) : FeedItemDTO
