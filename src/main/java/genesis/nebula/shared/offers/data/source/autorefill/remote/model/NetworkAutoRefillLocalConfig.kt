/*
 * Moshi model for an object with a required country string and a required should_localize boolean,
 * which maps to isLocalized.
 */
package genesis.nebula.shared.offers.data.source.autorefill.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkAutoRefillLocalConfig(
    @Json(name = "country") val country: String,
    @Json(name = "should_localize") val isLocalized: Boolean,
)
