/*
 * Holds a billing period read from JSON. Unit and value are required, and settleInterval may be
 * absent or null.
 */
package genesis.nebula.shared.offers.data.source.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOfferPriceBillingPeriod(
    @Json(name = "settle_interval")
    val settleInterval: Int?,
    @Json(name = "unit")
    val unit: String,
    @Json(name = "value")
    val value: Int,
)
