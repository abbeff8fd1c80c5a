package unnamed

/**
 * Domain model that the mappers build from ChatsReviewsResponseEntity.
 */
class ChatReviewsPage(
    val reviews: List<ChatReview>,
    val meta: PaginationMeta,
)
