package unnamed

/**
 * Domain model that the mappers turn into NpsSurveyEventPropertiesEntity.
 */
class NpsSurveyEventPropertiesDto(
    val responseId: String,
    val rating: Int,
    val mainTheme: String,
    val subThemes1: List<String>?,
    val subThemes2: List<String>?,
    val textFeedback: String?,
)
