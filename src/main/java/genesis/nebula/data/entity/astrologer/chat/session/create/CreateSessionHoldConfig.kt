package genesis.nebula.data.entity.astrologer.chat.session.create

import unnamed.Json
import unnamed.JsonClass

/**
 * Both durations are required. The adapter rejects a missing or null value.
 */
@JsonClass(generateAdapter = true)
class CreateSessionHoldConfig(
    @Json(name = "regular_duration") val regularDuration: Int,
    @Json(name = "trial_duration") val trialDuration: Int,
)
