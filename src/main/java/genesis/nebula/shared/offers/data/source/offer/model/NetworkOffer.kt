/*
 * Moshi model of an offer: group and status strings, a list of purchase options and a display
 * object, all required and non-null.
 */
package genesis.nebula.shared.offers.data.source.offer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOffer(
    @Json(name = "group_id") val groupId: String,
    @Json(name = "status") val status: String,
    @Json(name = "purchase_options") val purchaseOptions: List<NetworkOfferPurchaseOption>,
    @Json(name = "display") val displayProperties: NetworkOfferProperties,
)
