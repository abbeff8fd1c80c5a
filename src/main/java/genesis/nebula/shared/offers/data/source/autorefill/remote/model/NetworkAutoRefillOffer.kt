/*
 * Moshi model that pairs a nested NetworkOffer with a was_inconsistent flag; both keys must be
 * present and non-null in the JSON.
 */
package genesis.nebula.shared.offers.data.source.autorefill.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import genesis.nebula.shared.offers.data.source.offer.model.NetworkOffer

@JsonClass(generateAdapter = true)
data class NetworkAutoRefillOffer(
    @Json(name = "offer") val offer: NetworkOffer,
    @Json(name = "was_inconsistent") val wasInconsistent: Boolean,
)
