/*
 * Moshi model of a country's auto-refill setting; should_localize maps to isLocalized, and both
 * fields are required.
 */
package ob.co.shared.offers.data.source.autorefill.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkAutoRefillLocalConfig(
    val country: String,
    @Json(name = "should_localize") val isLocalized: Boolean
)
