/*
 * Holds one offer read from JSON, mapping each snake_case key to a property. All four properties
 * are non-null, so each key is required.
 */
package genesis.nebula.shared.offers.data.source.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOffer(
    @Json(name = "group_id")
    val groupId: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "purchase_options")
    val purchaseOptions: List<NetworkOfferPurchaseOption>,
    @Json(name = "display")
    val displayProperties: NetworkOfferProperties,
)
