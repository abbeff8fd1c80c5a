package ob.co.data.entity.notifications.center

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so {} decodes to a patch that sets nothing.
 */
@JsonClass(generateAdapter = true)
/**
 * Patch model for one notification topic; every channel is optional.
 */
data class NotificationTopicPatchEntity(
    @Json(name = "push")
    val push: Boolean? = null,
    @Json(name = "sms")
    val sms: Boolean? = null,
    @Json(name = "email")
    val email: Boolean? = null
)
