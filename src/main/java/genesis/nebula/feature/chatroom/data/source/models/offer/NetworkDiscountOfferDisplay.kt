/*
 * Holds the display part of a discount offer; all three fields are required in JSON.
 */
package genesis.nebula.feature.chatroom.data.source.models.offer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkDiscountOfferDisplay(
    val text: String,
    val discount: Float,
    val colors: List<String>
)
