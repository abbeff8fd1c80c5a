package unnamed

/**
 * Domain model that the mappers build from RatingCategory.
 */
class ChatRatingCategory(
    val expert: ChatReviewFeedbackContext,
    val app: ChatReviewFeedbackContext,
)
