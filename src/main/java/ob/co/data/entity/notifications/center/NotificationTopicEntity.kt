package ob.co.data.entity.notifications.center

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike the patch models this is not a data class, so instances compare by identity.
 */
@JsonClass(generateAdapter = true)
/**
 * Represents boolean preferences for one topic across supported delivery channels.
 *
 * [push] and [sms] are optional; [email] is always present.
 */
class NotificationTopicEntity(
    @Json(name = "push")
    val push: Boolean?,
    @Json(name = "sms")
    val sms: Boolean?,
    @Json(name = "email")
    val email: Boolean
)
