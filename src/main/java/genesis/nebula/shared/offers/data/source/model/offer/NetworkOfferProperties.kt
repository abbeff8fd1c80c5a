/*
 * Holds the display data of an offer read from JSON. Credits amount, description and product type
 * are required, while badge and title may be null.
 */
package genesis.nebula.shared.offers.data.source.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOfferProperties(
    @Json(name = "badge")
    val badge: String?,
    @Json(name = "credits_amount")
    val creditsAmount: Int,
    @Json(name = "description")
    val description: String,
    @Json(name = "product_type")
    val productType: String,
    @Json(name = "title")
    val title: String?,
)
