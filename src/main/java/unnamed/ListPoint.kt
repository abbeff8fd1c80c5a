/*
 * Calendar model for a list block: optional title, number and items, plus item padding.
 */
package unnamed

data class ListPoint(
    val title: ArticleTextItem?,
    val number: Int?,
    val items: List<ListItem>?,
    val itemPaddingDp: Int
) : CalendarModel
