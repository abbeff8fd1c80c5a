/*
 * Feed list with an optional title and an optional list of points.
 */
package genesis.nebula.data.entity.feed

class ListEntity(
    val title: ArticleTextEntity? = null,
    val listPoint: List<ListPointEntity>? = null,
) : FeedItemEntity
