/*
 * One way to buy an offer: id, type, provider, primary flag and price required; external id,
 * localized name, store product id and trial price nullable.
 */
package ob.co.shared.offers.data.source.offer.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkOfferPurchaseOption(
    val id: String,
    val externalId: String?,
    val type: String,
    val provider: String,
    val isPrimary: Boolean,
    val localizedName: String?,
    val storeProductId: String?,
    val price: NetworkOfferPrice,
    val trialPrice: NetworkOfferPrice?,
)
