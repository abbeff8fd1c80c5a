/*
 * Feed item with an optional plain title and optional composite info.
 */
package genesis.nebula.data.entity.feed

data class ExtendedInfoEntity(
    val title: String?,
    val info: CompositeTextEntity?,
) : FeedItemEntity
