package genesis.nebula.data.entity.notifications.center

import unnamed.vqc
import unnamed.zqc

/**
 * email must be present and non-null; push and sms may be null.
 */
@zqc(generateAdapter = true)
class NotificationTopicEntity(
    @field:vqc(name = "push")
    val push: Boolean?,
    @field:vqc(name = "sms")
    val sms: Boolean?,
    @field:vqc(name = "email")
    val email: Boolean,
)
