package unnamed

/**
 * Domain model that the mappers turn into CreateChatReviewRequestEntity.
 */
class CreateChatReviewRequest(
    val sessionId: String,
    val text: String,
    val rating: Int,
    val tags: List<String>,
    val astrologerId: String,
)
