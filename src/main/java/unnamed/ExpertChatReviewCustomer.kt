package unnamed

/**
 * Domain model that the mappers build from ExpertChatReviewCustomerEntity.
 */
class ExpertChatReviewCustomer(
    val name: String?,
    val color: String,
)
