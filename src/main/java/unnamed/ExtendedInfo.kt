package unnamed

/**
 * Both fields are nullable, so callers must handle a missing title or info.
 */
data class ExtendedInfo(
    val title: String?,
    val info: TextBlock?,
) : CalendarModel
