/*
 * Carries the regular and trial hold durations as two required integer JSON fields.
 */
package ob.co.data.entity.astrologer.chat.session.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class CreateSessionHoldConfig(
    @Json(name = "regular_duration")
    val regularDuration: Int,
    @Json(name = "trial_duration")
    val trialDuration: Int
)
