/*
 * Pairs an optional title with optional text for a single offer entry.
 */
package genesis.nebula.data.entity.astrologer

data class AstrologerOfferTextEntity(
    val title: String?,
    val text: String?,
)
