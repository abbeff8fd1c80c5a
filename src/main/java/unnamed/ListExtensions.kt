package unnamed

// Replaces the first compatibility, reading or balance entry with the given one.
fun List<CalendarModel>.replaceFirstMatching(entry: CalendarModel): List<CalendarModel> {
    // With no match the same list instance is returned. Otherwise it returns a copy with only that
    // index replaced.
    val firstMatchIndex: Int? = ViewUtils2.indexOfFirstOrNull(this, IsMatchingEntry)
    return if (firstMatchIndex != null) {
        ListUtils.toMutableList(this).apply {
            this[firstMatchIndex] = entry
        }
    } else {
        this
    }
}
