/*
 * Maps a notifications response to its list of notification entities by reading config from the
 * response's data. The rest of the wrapped response is not used.
 */
package unnamed

import genesis.nebula.data.entity.notifications.NotificationEntity
import genesis.nebula.data.entity.notifications.NotificationResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object ResponseToConfigMapper : Function1<BaseResponse<NotificationResponseEntity>, List<NotificationEntity>> {
    override fun invoke(response: BaseResponse<NotificationResponseEntity>): List<NotificationEntity> = response.data.config
}
