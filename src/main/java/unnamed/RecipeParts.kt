package unnamed

/**
 * One page of a feed as the screens draw it: a title, the blocks above and below the page's
 * header, and its blocks (replaced as the page's extras are added).
 */
data class RecipeParts(
    val title: String?,
    val header: List<CalendarModel>?,
    val subHeader: List<CalendarModel>?,
    var items: List<CalendarModel>,
)
