/*
 * Display data for an offer: description and product type required; badge, credits, title and
 * extra properties nullable.
 */
package ob.co.shared.offers.data.source.offer.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkOfferProperties(
    val badge: String?,
    val creditsAmount: Int?,
    val description: String,
    val productType: String,
    val title: String?,
    val additionalProperties: Map<String, Any>?,
)
