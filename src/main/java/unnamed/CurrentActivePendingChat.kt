package unnamed

/**
 * Domain model that the mappers build from CurrentActivePendingChatEntity.
 */
class CurrentActivePendingChat(
    val pendingSession: PendingChatSession,
    val expertShortInfo: ExpertShortInfo,
)
