package ob.co.data.entity.astrologer.chat.session.create

import unnamed.egd
import unnamed.zfd

/**
 * Both durations are required ints, and neither may be absent or null in JSON.
 */
@egd(generateAdapter = true)
internal class CreateSessionHoldConfig(
    @zfd(name = "regular_duration")
    val regularDuration: Int,
    @zfd(name = "trial_duration")
    val trialDuration: Int
)
