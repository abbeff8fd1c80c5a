/*
 * Holds one list item's feed data; when no text color is given, a fixed color string is used.
 */
package ob.co.data.entity.feed

class ListItemEntity(
	val strategy: String? = null,
	val background: String? = null,
	val icon: String? = null,
	val text: ArticleTextEntity? = null,
	val textColor: String = "#9fa1a9",
) : FeedItemEntity
