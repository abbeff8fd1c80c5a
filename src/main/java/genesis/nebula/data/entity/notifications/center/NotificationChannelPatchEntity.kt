/*
 * Request body that names one notification channel and whether it is on; enabled defaults to true
 * when omitted.
 */
package genesis.nebula.data.entity.notifications.center

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationChannelPatchEntity(
    @Json(name = "channel") val channel: NotificationChannelTypeEntity,
    @Json(name = "enabled") val enabled: Boolean = true,
)
