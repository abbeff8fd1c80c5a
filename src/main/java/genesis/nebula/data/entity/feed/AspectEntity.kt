/*
 * A feed aspect with nullable title and progress and optional text.
 */
package genesis.nebula.data.entity.feed

data class AspectEntity(
    val title: String?,
    val progress: Int?,
    val text: String? = null,
) : FeedItemEntity
