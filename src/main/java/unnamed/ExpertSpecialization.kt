package unnamed

/**
 * Domain model that the mappers build from ExpertSpecializationEntity.
 */
class ExpertSpecialization(
    val id: Int,
    val name: String,
)
