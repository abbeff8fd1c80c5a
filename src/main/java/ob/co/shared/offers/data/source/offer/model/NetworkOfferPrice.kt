/*
 * Holds a price from JSON: amount, currency, formatted text and minor units required, billing
 * period nullable.
 */
package ob.co.shared.offers.data.source.offer.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkOfferPrice(
    val amount: Int,
    val currency: String,
    val formattedPrice: String,
    val minorUnits: Int,
    val billingPeriod: NetworkOfferPriceBillingPeriod?,
)
