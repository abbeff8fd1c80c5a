package unnamed

/**
 * Domain model that the mappers build from UnreadMessagesCountEntity.
 */
class UnreadMessagesCount(
    val activeCount: Int,
    val archivedCount: Int,
)
