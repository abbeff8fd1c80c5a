/*
 * CalendarModel data with an optional title item and optional list points.
 */
package unnamed

data class ListFeed(
    val title: ArticleTextItem? = null,

    val listPoint: List<ListPoint>? = null,
) : CalendarModel
