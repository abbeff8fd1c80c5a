/*
 * Read-only holder of a spent amount, optional label and engagement segment.
 */
package genesis.nebula.model.horoscope

class SpentUserMarker(
    val spent: Float,
    val spentLabel: String?,
    val engagementSegment: String?,
)
