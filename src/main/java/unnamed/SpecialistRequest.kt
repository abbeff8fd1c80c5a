package unnamed

/**
 * Holds the specialist model as its only stored property.
 */
class SpecialistRequest(
    specialistId: String,
    val specialist: SpecialistModel
)
