package unnamed

/**
 * True for CompatibilityAstrologer, ReadingItem or BalanceBannerItem; any other entry is false.
 */
object IsMatchingEntry : Function1<CalendarModel, Boolean> {
    override operator fun invoke(f: CalendarModel): Boolean = f is CompatibilityAstrologer
            || f is ReadingItem || f is BalanceBannerItem
}
