/*
 * Auto-refill reply that pairs a NetworkOffer with a was_inconsistent flag, both required by the
 * generated adapter.
 */
package ob.co.shared.offers.data.source.autorefill.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ob.co.shared.offers.data.source.offer.model.NetworkOffer

@JsonClass(generateAdapter = true)
data class NetworkAutoRefillOffer(
    val offer: NetworkOffer,
    @Json(name = "was_inconsistent")
    val wasInconsistent: Boolean,
)
