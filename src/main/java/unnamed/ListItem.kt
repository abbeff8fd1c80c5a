/*
 * Immutable row model used as a CalendarModel. Strategy, background, icon and text are optional,
 * and textColor is required.
 */
package unnamed

data class ListItem(
    val strategy: String?,
    val background: String?,
    val icon: String?,
    val text: ArticleTextItem?,
    val textColor: String
) : CalendarModel
