/*
 * Notification channels as Moshi writes and reads them: push, email or sms.
 */
package genesis.nebula.data.entity.notifications.center

import com.squareup.moshi.Json

enum class NotificationChannelTypeEntity {
    @Json(name = "push") PUSH,
    @Json(name = "email") EMAIL,
    @Json(name = "sms") SMS,
}
