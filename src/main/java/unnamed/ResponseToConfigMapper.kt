package unnamed

import genesis.nebula.data.entity.notifications.NotificationResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

/**
 * Returns data.config from the response, which may be null.
 */
object ResponseToConfigMapper : Function1<BaseResponse<NotificationResponseEntity>, NotificationConfigEntity?> {
    override fun invoke(response: BaseResponse<NotificationResponseEntity>): NotificationConfigEntity? = response.data.config
}
