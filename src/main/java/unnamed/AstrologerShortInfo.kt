/*
 * Holds an astrologer's summary for lists; type and status may be null, and chat offers come as a
 * list.
 */
package unnamed

data class AstrologerShortInfo(
    val id: String,
    val name: String,
    val astrologyType: AstrologyType?,
    val imageUrl: String,
    val status: AstrologerStatus?,
    val chatOffers: List<AstrologerChatOffer>,
    val isActive: Boolean
)
