/*
 * Holds an optional title and text around a list of offer text entries.
 */
package ob.co.data.entity.astrologer

data class AstrologerOfferOptionsEntity(
    val title: String?,
    val options: List<AstrologerOfferTextEntity>,
    val text: String?
)
