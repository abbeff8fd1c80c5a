package genesis.nebula.data.entity.notifications.center

import unnamed.vqc
import unnamed.zqc

/**
 * Each channel defaults to null, so a patch may set any subset of channels.
 */
@zqc(generateAdapter = true)
data class NotificationTopicPatchEntity(
    @field:vqc(name = "push")
    val push: Boolean? = null,
    @field:vqc(name = "sms")
    val sms: Boolean? = null,
    @field:vqc(name = "email")
    val email: Boolean? = null,
)
