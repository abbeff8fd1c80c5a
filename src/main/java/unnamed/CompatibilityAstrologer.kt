package unnamed

/**
 * Wraps one titled text as a CalendarModel, and equality follows that text.
 */
data class CompatibilityAstrologer(
    val text: CompatibilityTitledText
) : CalendarModel
