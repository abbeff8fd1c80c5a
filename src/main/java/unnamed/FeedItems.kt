package unnamed

/** Feed list helpers of the compatibility report. */
object FeedItems {
    /**
     * The list with its first row of item's kind (same class) replaced by item; unchanged where the
     * list holds no row of that kind.
     */
    fun replaceFirstMatching(items: List<CalendarModel>, item: CalendarModel): List<CalendarModel> {
        val index = items.indexOfFirst { it::class == item::class }
        if (index < 0) return items
        return items.toMutableList().also { it[index] = item }
    }
}
