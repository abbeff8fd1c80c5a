package unnamed

/**
 * Domain model that the mappers build from RatingCategory.
 */
class ChatReviewRatingCategory(
    val expert: ChatReviewFeedbackContext,
    val app: ChatReviewFeedbackContext,
)
