/*
 * Nested hold_config payload carrying two required integer durations, regular and trial, under
 * snake_case JSON keys.
 */
package genesis.nebula.data.entity.astrologer.chat.session.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateSessionHoldConfig(
    @Json(name = "regular_duration") val regularDuration: Int,
    @Json(name = "trial_duration") val trialDuration: Int,
)
