package unnamed

/**
 * Domain model that the mappers build from Titles.
 */
class AvailableAstrologersTitles(
    val hintTitle: String,
    val hintSubtitle: String,
    val activatedTitle: String,
    val activatedSubtitle: String,
)
