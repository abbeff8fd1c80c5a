/*
 * Holds the per-session flags sent when a chat session is created. Moshi binds each one to the
 * snake_case key given in its @Json name.
 */
package ob.co.data.entity.astrologer.chat.session.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The three Boolean flags are required, while promotions and isTrial may be null.
 */
@JsonClass(generateAdapter = true)
internal class CreateSessionCustomConfig(
    @Json(name = "is_new_timing_enabled")
    val isNewTimingEnabled: Boolean,
    @Json(name = "is_copycat_india")
    val isCopycatIndia: Boolean,
    @Json(name = "extended_push_notification")
    val extendedPushNotification: Boolean,
    @Json(name = "promotions")
    val promotions: List<String>?,
    @Json(name = "is_trial")
    val isTrial: Boolean?,
)
