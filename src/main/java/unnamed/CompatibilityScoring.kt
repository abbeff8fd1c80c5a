package unnamed

/**
 * CalendarModel item whose texts and score may be null, while areasData and isBlurredUi must be
 * given.
 */
data class CompatibilityScoring(
    val scoreTitle: String?,
    val scoreDescription: String?,
    val score: Int?,
    val areasTitle: String?,
    val areasDescription: String?,
    val footerText: String?,
    val areasData: List<ScoringArea>,
    val isBlurredUi: Boolean,
) : CalendarModel
