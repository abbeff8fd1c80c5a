/*
 * Holds an expert service and its price; trial_minutes and discount_price map by @Json name, and
 * only type and price are required.
 */
package genesis.nebula.feature.chatroom.data.source.models.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkExpertService(
    val type: String,
    val price: Float,
    @Json(name = "trial_minutes")
    val trialMinutes: Int?,
    @Json(name = "discount_price")
    val discountPrice: Float?,
    val offer: NetworkDiscountOffer?
)
