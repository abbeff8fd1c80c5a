/*
 * Describes one chat offer by its type and price, plus optional trial minutes and a discounted
 * price.
 */
package ob.co.shared.expert.data.source.expert.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkExpertService(
    @Json(name = "type") val type: String,
    @Json(name = "price") val price: Float,
    @Json(name = "trial_minutes") val trialMinutes: Int?,
    @Json(name = "discount_price") val discountPrice: Float?,
)
