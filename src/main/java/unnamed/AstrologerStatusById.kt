package unnamed

/**
 * Domain model that the mappers build from AstrologerStatusByIdEntity.
 */
class AstrologerStatusById(
    val id: String,
    val status: ChatStatus,
)
