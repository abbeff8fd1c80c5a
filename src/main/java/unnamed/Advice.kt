package unnamed

/**
 * Wraps one ArticleTextItem so it can be listed as a CalendarModel.
 */
data class Advice(
    val data: ArticleTextItem
) : CalendarModel
