/*
 * Holds one discount offer read from JSON: its id, type, price and optional display details.
 */
package ob.co.feature.chatroom.data.source.models.offer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkDiscountOffer(
    val id: String,
    val type: String,
    val price: Float,
    val display: NetworkDiscountOfferDisplay?,
)
