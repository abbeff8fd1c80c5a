package unnamed

/**
 * Domain model that the mappers build from NpsSurveyConfigEntity.
 */
class NpsSurveyConfig(
    val isEnabled: Boolean,
    val frequencyDays: Int,
    val promotionName: String,
)
