package ob.co.data.entity.notifications.center

import unnamed.zfd

/**
 * The lower-case names are the values used for the patch's channel field.
 */
enum class NotificationChannelTypeEntity {
  @zfd(name = "push")
  PUSH,

  @zfd(name = "email")
  EMAIL,

  @zfd(name = "sms")
  SMS,
}
