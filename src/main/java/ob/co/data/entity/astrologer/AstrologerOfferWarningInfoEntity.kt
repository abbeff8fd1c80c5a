/*
 * Wraps a single non-null text string for an offer warning.
 */
package ob.co.data.entity.astrologer

data class AstrologerOfferWarningInfoEntity(val text: String)
