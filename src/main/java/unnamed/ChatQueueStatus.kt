package unnamed

/**
 * Domain model that the mappers build from ChatQueueStatusEntity.
 */
class ChatQueueStatus(
    val queuedSlots: Int,
)
