package unnamed

/**
 * Domain model that the mappers turn into AiContextMessageEntity.
 */
class AiContextMessage(
    val chatId: String,
    val customerId: String,
    val message: String,
    val expertMasterId: String,
    val expertProfileId: String,
    val sessionId: String,
    val messageId: String,
    val isTrial: Boolean,
)
