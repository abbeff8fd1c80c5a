package unnamed

/**
 * The horoscope feed's link to the astrologers' catalogue; a tap hands the feed's action a
 * TypedState with this item.
 */
data class RelinkAstrologers(
    val action: (FeedItemAction) -> Unit
) : CalendarModel
