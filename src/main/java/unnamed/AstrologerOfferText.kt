/*
 * Plain value holder pairing a nullable title with nullable text, with data-class equality and
 * copy.
 */
package unnamed

data class AstrologerOfferText(
    val title: String?,
    val text: String?
)
