package unnamed

/**
 * Domain model that the mappers build from FeedbackContext.
 */
class ChatReviewFeedbackContext(
    val chat: ChatReviewFeedbackSession,
    val call: ChatReviewFeedbackSession,
)
