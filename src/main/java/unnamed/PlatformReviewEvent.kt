package unnamed

/**
 * Domain model that the mappers turn into VerticaPlatformReviewEventEntity.
 */
class PlatformReviewEvent(
    val rating: Int,
    val comment: String?,
    val tags: List<String>,
)
