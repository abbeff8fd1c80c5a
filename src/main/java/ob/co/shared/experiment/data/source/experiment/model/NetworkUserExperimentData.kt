/*
 * Holds a user's experiment split id, which may be null, and the required iOS, Android and web
 * experiment lists read from snake_case JSON keys.
 */
package ob.co.shared.experiment.data.source.experiment.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkUserExperimentData(
    @Json(name = "split_id") val splitId: String?,
    @Json(name = "ios_tests") val iosTests: List<NetworkExperiment>,
    @Json(name = "android_tests") val androidTests: List<NetworkExperiment>,
    @Json(name = "web_tests") val webTests: List<NetworkExperiment>
)
