/*
 * Holds one way to buy an offer as decoded from JSON. The id, type, provider, isPrimary and price
 * fields are required, while the external and store identifiers, the localized name and the trial
 * price may be absent.
 */
package genesis.nebula.shared.offers.data.source.offer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOfferPurchaseOption(
    val id: String,
    @Json(name = "external_id") val externalId: String?,
    val type: String,
    val provider: String,
    @Json(name = "is_primary") val isPrimary: Boolean,
    @Json(name = "localized_name") val localizedName: String?,
    @Json(name = "store_product_id") val storeProductId: String?,
    val price: NetworkOfferPrice,
    @Json(name = "trial_price") val trialPrice: NetworkOfferPrice?,
)
