package unnamed

/**
 * Domain model that the mappers build from SpentUserMarkerEntity.
 */
class SpentUserMarkerDomain(
    val spent: Float,
    val spentLabel: String?,
    val engagementSegment: String?,
)
