/*
 * Feed item that carries a single integer progress value.
 */
package genesis.nebula.data.entity.feed

data class ProgressEntity(
    val progress: Int,
) : FeedItemEntity
