package ob.co.data.entity.payment

/**
 * Holds a spend amount with an optional label and engagement segment, and it has no JSON mapping.
 */
class SpentUserMarkerEntity(
    val spent: Float,
    val spentLabel: String?,
    val engagementSegment: String?
)
