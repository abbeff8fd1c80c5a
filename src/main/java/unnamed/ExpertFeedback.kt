package unnamed

/**
 * Domain model that the mappers build from ExpertFeedbackEntity.
 */
class ExpertFeedback(
    val customerName: String,
    val reviewText: String,
    val translation: String?,
    val rating: Int,
)
