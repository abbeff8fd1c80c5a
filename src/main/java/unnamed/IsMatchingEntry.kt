package unnamed

/**
 * True for CompatibilityAstrologer, ReadingItem or BalanceBanner; any other entry is false.
 */
object IsMatchingEntry : Function1<CalendarModel, Boolean> {
    override operator fun invoke(f: CalendarModel): Boolean = f is CompatibilityAstrologer
            || f is ReadingItem || f is genesis.nebula.module.common.model.feed.BalanceBanner
}
