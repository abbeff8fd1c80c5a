package unnamed

/**
 * Domain model that the mappers build from ExpertLanguageEntity.
 */
class ExpertLanguage(
    val code: String,
    val name: String,
)
