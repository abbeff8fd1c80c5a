/*
 * Moshi request body that switches one notification channel on or off; enabled defaults to true.
 */
package ob.co.data.entity.notifications.center

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationChannelPatchEntity(
    @Json(name = "channel") val channel: NotificationChannelTypeEntity,
    @Json(name = "enabled") val enabled: Boolean = true,
)
