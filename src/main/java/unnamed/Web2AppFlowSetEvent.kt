package unnamed

/**
 * Domain model that the mappers turn into VerticaWeb2AppFlowSetEventEntity.
 */
class Web2AppFlowSetEvent(
    val source: String,
    val webFunnel: String?,
    val loginMethod: String,
    val isTokenExist: Boolean?,
    val isAutoRefillOn: Boolean?,
    val totalChatIncomingCreditsOnWeb: Float,
    val chatsOnWebCount: Int?,
    val realChatsOnWebCount: Int?,
    val engagementSegment: String,
)
