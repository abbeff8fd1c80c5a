package unnamed

/**
 * Keeps only ArticleTextItem entries and rejects every other FocusItem.
 */
object ArticleTextFilter : (FocusItem) -> Boolean {
    override fun invoke(item: FocusItem): Boolean = item is ArticleTextItem
}
