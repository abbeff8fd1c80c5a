/*
 * Carries a user's spent amount with an optional label and engagement segment.
 */
package genesis.nebula.data.entity.payment

class SpentUserMarkerEntity(
    val spent: Float,
    val spentLabel: String?,
    val engagementSegment: String?,
)
