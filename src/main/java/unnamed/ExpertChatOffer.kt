package unnamed

/** A chat offer of an expert: its type, price, discounted price, trial minutes and discount offer. */
data class ExpertChatOffer(
    val type: ExpertChatOfferType,
    val price: Float,
    val discountPrice: Float?,
    val trialMinutes: Int?,
    val offer: ExpertDiscountOffer?,
)

/** A discount offer on a chat: its id, type, price and how it is shown. */
data class ExpertDiscountOffer(
    val id: String,
    val type: String,
    val price: Float,
    val display: ExpertDiscountDisplay?,
)

/** How a discount is shown: text, the discount in percent and the badge colours. */
data class ExpertDiscountDisplay(
    val text: String,
    val discount: Float,
    val colors: List<String>,
)
