/*
 * Pairs an optional title with optional text, and either one may be null.
 */
package ob.co.data.entity.astrologer

data class AstrologerOfferTextEntity(val title: String?, val text: String?)
