/*
 * Holds chat offer data for display; its text getter formats a price, not a rating.
 */
package unnamed

class ChatOffersInfo(
  val title: String?,
  val subtitle: String?,
  val chatOffers: List<AstrologerChatOffer>,
  val minPrice: Int,
  val precision: Int,
  val action: (AstrologerAvailableAction) -> Unit,
) : ChatComponent {
    fun getAverageRatingText(): String {
        // Uses getOnlinePriceFloat when it gives a value, else the price of the first ONLINE
        // offer, else 0.0f.
        val minPrice = chatOffers.getOnlinePriceFloat() ?: (chatOffers.firstOrNull {  it.type == AvailabilityStatus.ONLINE }?.price ?: 0.0f)
        return minPrice.formatPrice(precision = precision)
    }
}
