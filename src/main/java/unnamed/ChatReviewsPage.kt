package unnamed

/** One page of an astrologer's reviews and where it stands among the pages. */
class ChatReviewsPage(
    val reviews: List<ChatReview>,
    val meta: PaginationMeta,
)
