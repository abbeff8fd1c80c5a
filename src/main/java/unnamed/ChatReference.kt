package unnamed

/**
 * Domain model that the mappers turn into ChatReferenceEntity.
 */
class ChatReference(
    val id: String,
)
