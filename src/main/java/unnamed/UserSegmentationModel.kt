package unnamed

/**
 * Domain model that the mappers build from UserSegmentationEntity.
 */
class UserSegmentationModel(
    val engagement: String?,
    val ltv: String?,
    val wtv: String?,
    val ltvwtv: String?,
    val lifecycle: String?,
)
