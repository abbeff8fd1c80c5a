/*
 * Holds two integer durations, keyed regular_duration and trial_duration in JSON through
 * NetworkHoldRequestJsonAdapter.
 */
package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class NetworkHoldRequest(
    @Json(name = "regular_duration") val regularDuration: Int,
    @Json(name = "trial_duration") val trialDuration: Int,
)
