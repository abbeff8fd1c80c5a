/*
 * A feed item that pairs an integer progress with an aspect type.
 */
package genesis.nebula.data.entity.feed

data class AspectCategoryEntity(
    val progress: Int,
    val category: AspectTypeEntity,
) : FeedItemEntity
