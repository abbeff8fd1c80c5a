/*
 * Holds one price read from JSON. Amount, currency, formatted text and minor units are required. A
 * missing billing_period leaves billingPeriod null.
 */
package genesis.nebula.shared.offers.data.source.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOfferPrice(
    @Json(name = "amount")
    val amount: Int,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "formatted_price")
    val formattedPrice: String,
    @Json(name = "minor_units")
    val minorUnits: Int,
    @Json(name = "billing_period")
    val billingPeriod: NetworkOfferPriceBillingPeriod?,
)
