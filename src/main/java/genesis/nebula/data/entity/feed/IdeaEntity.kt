/*
 * Feed item holding a title, composite text parts and a strategy value.
 */
package genesis.nebula.data.entity.feed

data class IdeaEntity(
    val title: String,
    val text: List<CompositeElementEntity>,
    val strategy: IdeaStrategyTypeEntity,
) : FeedItemEntity
