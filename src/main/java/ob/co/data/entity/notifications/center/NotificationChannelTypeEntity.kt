/*
 * Channel kinds, written by Moshi as push, email and sms.
 */
package ob.co.data.entity.notifications.center

import com.squareup.moshi.Json

enum class NotificationChannelTypeEntity {
  @Json(name = "push")
  PUSH,

  @Json(name = "email")
  EMAIL,

  @Json(name = "sms")
  SMS,
}
