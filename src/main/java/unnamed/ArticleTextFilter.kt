package unnamed

/**
 * Keeps only ArticleTextItem entries and rejects every other CalendarModel.
 */
object ArticleTextFilter : (CalendarModel) -> Boolean {
    override fun invoke(item: CalendarModel): Boolean = item is ArticleTextItem
}
