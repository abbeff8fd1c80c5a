package unnamed

/**
 * Domain model that the mappers turn into VerticaStartChatEventEntity.
 */
class VerticaStartChatEventSource(
    val sessionId: String,
    val activityTrigger: String?,
    val triggerId: String?,
    val deliveryId: String?,
    val actionId: String?,
)
