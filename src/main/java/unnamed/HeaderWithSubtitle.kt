/*
 * Calendar list model that wraps one ArticleTextItem, with data class equality on that item.
 */
package unnamed

data class HeaderWithSubtitle(
    val articleText: ArticleTextItem
) : CalendarModel
