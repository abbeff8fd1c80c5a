package unnamed

/**
 * Domain model that the mappers build from ChatHoldConfigEntity.
 */
class ChatHold(
    val trialChatDuration: Int,
    val regularChatDuration: Int,
    val trialChatUIDuration: Int?,
)
