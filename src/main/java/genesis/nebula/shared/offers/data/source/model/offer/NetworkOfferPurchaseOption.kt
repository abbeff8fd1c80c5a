/*
 * Holds one purchase option read from JSON. id, type, provider, isPrimary and price are non-null,
 * while externalId, localizedName, storeProductId and trialPrice may be null. Both price and
 * trialPrice use the NetworkOfferPrice shape.
 */
package genesis.nebula.shared.offers.data.source.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOfferPurchaseOption(
    @Json(name = "id")
    val id: String,
    @Json(name = "external_id")
    val externalId: String?,
    @Json(name = "type")
    val type: String,
    @Json(name = "provider")
    val provider: String,
    @Json(name = "is_primary")
    val isPrimary: Boolean,
    @Json(name = "localized_name")
    val localizedName: String?,
    @Json(name = "store_product_id")
    val storeProductId: String?,
    @Json(name = "price")
    val price: NetworkOfferPrice,
    @Json(name = "trial_price")
    val trialPrice: NetworkOfferPrice?,
)
