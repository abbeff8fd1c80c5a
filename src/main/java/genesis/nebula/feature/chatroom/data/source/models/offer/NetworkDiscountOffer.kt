/*
 * Holds one discount offer read from JSON; display may be absent, the other fields are required.
 */
package genesis.nebula.feature.chatroom.data.source.models.offer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkDiscountOffer(
    val id: String,
    val type: String,
    val price: Float,
    val display: NetworkDiscountOfferDisplay?,
)
