/*
 * Feed entity holding a non-null list of aspect categories, implementing FeedItemEntity.
 */
package genesis.nebula.data.entity.feed

data class LifeAspectsCategoryEntity(
    val aspects: List<AspectCategoryEntity>,
) : FeedItemEntity
