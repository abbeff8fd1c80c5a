package unnamed

/**
 * Domain model that the mappers build from AstrologerStatusByIdEntity.
 */
class AstrologerStatusWithId(
    val status: ExpertAvailability,
    val expertId: String,
)
