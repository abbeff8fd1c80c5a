/*
 * Moshi model of a price: amount, currency, formatted_price and minor_units are required, while
 * billing_period may be null or absent.
 */
package genesis.nebula.shared.offers.data.source.offer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOfferPrice(
    @Json(name = "amount") val amount: Int,
    @Json(name = "currency") val currency: String,
    @Json(name = "formatted_price") val formattedPrice: String,
    @Json(name = "minor_units") val minorUnits: Int,
    @Json(name = "billing_period") val billingPeriod: NetworkOfferPriceBillingPeriod?,
)
