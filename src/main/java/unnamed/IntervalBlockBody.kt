package unnamed

/**
 * Domain model that the mappers build from BlockBody.
 */
class IntervalBlockBody(
    val unlockAfterDays: Float,
    val title: String?,
    val imageBackground: String?,
    val subtitle: String?,
)
