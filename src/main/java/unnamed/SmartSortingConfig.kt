package unnamed

/**
 * A sorting experiment on the astrologers list (remote config): its name and target, when it
 * runs, the variation to start with and the sorting of each variation.
 */
data class SmartSortingConfig(
    val experimentName: String,
    val experimentTarget: String,
    val finishDate: String,
    val initialVariation: String,
    val interval: String,
    val startDate: String,
    val variations: List<SmartSortingVariation>,
)

/** One variation of a sorting experiment: the sort it applies and its name. */
data class SmartSortingVariation(
    val sortName: String,
    val variationName: String,
)
