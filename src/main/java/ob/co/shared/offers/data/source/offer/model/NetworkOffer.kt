/*
 * Holds one offer read from JSON: group id, status, purchase options and display properties, all
 * non-null.
 */
package ob.co.shared.offers.data.source.offer.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkOffer(
    val groupId: String,
    val status: String,
    val purchaseOptions: List<NetworkOfferPurchaseOption>,
    val displayProperties: NetworkOfferProperties,
)
