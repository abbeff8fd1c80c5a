package unnamed

/**
 * Domain model that the mappers build from ChatPendingPostMessageEntity.
 */
class PendingPostMessage(
    val message: String,
    val fromBusyPopup: Boolean,
    val images: List<ChatImage>?,
)
