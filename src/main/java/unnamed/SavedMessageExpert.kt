package unnamed

/**
 * Domain model that the mappers build from SavedMessagesExpertEntity.
 */
class SavedMessageExpert(
    val avatar: String,
    val id: String,
    val name: String,
)
