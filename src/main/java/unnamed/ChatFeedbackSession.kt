package unnamed

/**
 * Domain model that the mappers build from FeedbackSession.
 */
class ChatFeedbackSession(
    val initial: List<String>?,
    val next: List<String>?,
)
