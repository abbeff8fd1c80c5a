package unnamed

/**
 * Domain model that the mappers build from RatingTags.
 */
class ChatReviewRatingTags(
    val high: ChatReviewRatingCategory,
    val low: ChatReviewRatingCategory,
)
