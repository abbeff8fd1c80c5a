package ob.co.data.entity.notifications.center

import unnamed.egd
import unnamed.zfd

/**
 * Since enabled defaults to true, a patch that names only a channel switches it on.
 */
@egd(generateAdapter = true)
data class NotificationChannelPatchEntity(
    @zfd(name = "channel") val channel: NotificationChannelTypeEntity,
    @zfd(name = "enabled") val enabled: Boolean = true,
)
