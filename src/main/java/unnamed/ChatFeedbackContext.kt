package unnamed

/**
 * Domain model that the mappers build from FeedbackContext.
 */
class ChatFeedbackContext(
    val chat: ChatReviewFeedbackSession,
    val call: ChatReviewFeedbackSession,
)
