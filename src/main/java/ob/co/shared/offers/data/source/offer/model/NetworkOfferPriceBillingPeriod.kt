/*
 * Holds a billing period: unit and value required, settle interval nullable.
 */
package ob.co.shared.offers.data.source.offer.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkOfferPriceBillingPeriod(
    val settleInterval: Int?,
    val unit: String,
    val value: Int,
)
