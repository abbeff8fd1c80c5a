package ob.co.feature.chatroom.data.source.models.offer

import unnamed.egd

/**
 * Only display may be absent or null; id, type and price are required.
 */
@egd(generateAdapter = true)
internal data class NetworkDiscountOffer(
    val id: String,
    val type: String,
    val price: Float,
    val display: NetworkDiscountOfferDisplay?,
)
