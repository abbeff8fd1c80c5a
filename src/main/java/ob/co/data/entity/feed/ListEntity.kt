/*
 * List feed item with an optional article-text title and an optional list of points.
 */
package ob.co.data.entity.feed

class ListEntity(
    val title: ArticleTextEntity? = null,
    val listPoint: List<ListPointEntity>? = null
) : FeedItemEntity
