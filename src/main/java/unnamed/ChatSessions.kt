package unnamed

/**
 * Domain model that the mappers build from ChatSessionsResponseEntity.
 */
class ChatSessions(
    val sessions: List<ChatSessionInfoDomain>,
)
