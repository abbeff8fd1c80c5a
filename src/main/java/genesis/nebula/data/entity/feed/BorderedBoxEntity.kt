/*
 * A feed item that carries only a description string.
 */
package genesis.nebula.data.entity.feed

data class BorderedBoxEntity(
    val description: String,
) : FeedItemEntity
