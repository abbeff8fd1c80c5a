/*
 * Holds one topic's channel flags as read from JSON: push and sms may be absent or null, while
 * email is required.
 */
package genesis.nebula.data.entity.notifications.center

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NotificationTopicEntity(
    @field:Json(name = "push")
    val push: Boolean?,
    @field:Json(name = "sms")
    val sms: Boolean?,
    @field:Json(name = "email")
    val email: Boolean,
)
