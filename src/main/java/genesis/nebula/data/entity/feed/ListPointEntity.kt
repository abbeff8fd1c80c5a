/*
 * One list point with optional title, number and items; item padding defaults to 6.
 */
package genesis.nebula.data.entity.feed

class ListPointEntity(
    val title: ArticleTextEntity? = null,
    val number: Int? = null,
    val items: List<ListItemEntity>? = null,
    val itemPaddingDp: Int = 6,
) : FeedItemEntity
