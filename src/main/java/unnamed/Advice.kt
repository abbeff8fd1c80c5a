package unnamed

/**
 * Wraps one ArticleTextItem so it can be listed as a FocusItem.
 */
data class Advice(
    val data: ArticleTextItem
) : FocusItem
