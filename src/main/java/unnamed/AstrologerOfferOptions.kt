/*
 * Immutable data holder pairing an optional title and text with a list of AstrologerOfferText
 * options.
 */
package unnamed

data class AstrologerOfferOptions(
    val title: String?,
    val options: List<AstrologerOfferText>,
    val text: String?,
)
