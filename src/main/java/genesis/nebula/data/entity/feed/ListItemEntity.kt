/*
 * List row with all fields optional; textColor defaults to a fixed hex color string.
 */
package genesis.nebula.data.entity.feed

class ListItemEntity(
    val strategy: String? = null,
    val background: String? = null,
    val icon: String? = null,
    val text: ArticleTextEntity? = null,
    val textColor: String = "#9fa1a9",
) : FeedItemEntity
