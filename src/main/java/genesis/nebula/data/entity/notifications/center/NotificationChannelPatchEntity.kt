package genesis.nebula.data.entity.notifications.center

import unnamed.vqc
import unnamed.zqc

/**
 * enabled defaults to true, so JSON without that key yields true.
 */
@zqc(generateAdapter = true)
data class NotificationChannelPatchEntity(
    @vqc(name = "channel") val channel: NotificationChannelTypeEntity,
    @vqc(name = "enabled") val enabled: Boolean = true,
)
