package unnamed

/**
 * The unit of an expert's experience. The mappers match the upper-cased API text against the entry
 * names and fall back to YEARS_OF_EXPERIENCE.
 */
enum class ExpertExperienceType {
    YEARS_OF_EXPERIENCE,
}

/** The API text of the type: its name in lower case. */
fun ExpertExperienceType.toText(): String = name.lowercase()
