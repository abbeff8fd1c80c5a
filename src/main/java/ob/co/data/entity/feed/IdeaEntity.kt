/*
 * Feed item holding a title, a list of composite text elements and one strategy.
 */
package ob.co.data.entity.feed

data class IdeaEntity(
    val title: String,
    val text: List<CompositeElementEntity>,
    val strategy: IdeaStrategyTypeEntity
): FeedItemEntity
