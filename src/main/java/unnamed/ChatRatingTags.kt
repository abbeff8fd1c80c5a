package unnamed

/**
 * Domain model that the mappers build from RatingTags.
 */
class ChatRatingTags(
    val high: ChatReviewRatingCategory,
    val low: ChatReviewRatingCategory,
)
