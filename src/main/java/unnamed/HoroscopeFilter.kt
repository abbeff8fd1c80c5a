package unnamed

/**
 * One tab of the horoscope screen: the period (or the birthday page) and its page.
 */
data class HoroscopeFilter(
    val option: HoroscopeDayOption,
    val feed: RecipeParts,
)
