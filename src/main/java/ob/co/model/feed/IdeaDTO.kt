/*
 * A feed item with a title, composite elements and an idea category.
 */
package ob.co.model.feed

data class IdeaDTO(
    val title: String,
    val text: List<CompositeElementDTO>,
    val strategy: IdeaStrategyTypeDTO,
): FeedItemDTO
