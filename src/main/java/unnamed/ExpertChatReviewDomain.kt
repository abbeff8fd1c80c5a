package unnamed

/** The astrologer a review is about, as the reviews API names them. */
class ExpertChatReviewDomain(
    val sortOrder: Int?,
    val id: String,
    val name: String,
    val imageFull: String?,
    val imageMini: String,
)
