/*
 * Carries a single warning text for an astrologer offer as a data class.
 */
package unnamed

data class AstrologerOfferWarningInfo(
    val text: String
)
