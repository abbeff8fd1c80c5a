/*
 * Holds an article with a required title and an optional subtitle, text and image, and can be used
 * as a CalendarModel.
 */
package unnamed

data class ArticleImage(
    val title: String,
    val subtitle: String?,
    val text: String?,
    val image1: String?
) : CalendarModel
