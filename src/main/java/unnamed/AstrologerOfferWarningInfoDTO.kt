/*
 * A single-field value holding an offer warning's display text.
 */
package unnamed

data class AstrologerOfferWarningInfoDTO(val text: String)
