/*
 * Holds one offer's display properties decoded from JSON, with snake_case keys mapped to Kotlin
 * names; only description and productType must be present and non-null.
 */
package genesis.nebula.shared.offers.data.source.offer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOfferProperties(
    val badge: String?,
    @Json(name = "credits_amount") val creditsAmount: Int?,
    val description: String,
    @Json(name = "product_type") val productType: String,
    val title: String?,
    @Json(name = "additional_properties") val additionalProperties: Map<String, Any>?,
)
