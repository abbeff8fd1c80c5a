/*
 * Wraps one required warning text string shown for an offer.
 */
package genesis.nebula.data.entity.astrologer

data class AstrologerOfferWarningInfoEntity(
    val text: String,
)
