/*
 * Holds an offer's display details: text, a discount amount and a list of color strings.
 */
package ob.co.feature.chatroom.data.source.models.offer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkDiscountOfferDisplay(
    val text: String,
    val discount: Float,
    val colors: List<String>,
)
