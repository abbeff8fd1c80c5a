package unnamed

/**
 * Domain model that the mappers build from UserSegmentSpendEntity.
 */
class UserSegmentSpend(
    val total: Float?,
)
