package ob.co.data.entity.astrologer.chat.session.create

import unnamed.egd
import unnamed.zfd

/**
 * The three flags are required when reading and writing. promotions and isTrial may be absent or
 * null.
 */
@egd(generateAdapter = true)
internal class CreateSessionCustomConfig(
    @zfd(name = "is_new_timing_enabled")
    val isNewTimingEnabled: Boolean,
    @zfd(name = "is_copycat_india")
    val isCopycatIndia: Boolean,
    @zfd(name = "extended_push_notification")
    val extendedPushNotification: Boolean,
    @zfd(name = "promotions")
    val promotions: List<String>?,
    @zfd(name = "is_trial")
    val isTrial: Boolean?,
)
