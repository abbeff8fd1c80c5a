/*
 * Casts a base response's data to a notification response entity and returns its config; null or
 * other data makes the cast throw.
 */
package unnamed

import genesis.nebula.data.entity.notifications.NotificationResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import kotlin.jvm.internal.Lambda

object NotificationConfigMapper : Lambda<Any?>(1), (BaseResponse<*>) -> Any? {
    override fun invoke(response: BaseResponse<*>): Any? =
        (response.data as NotificationResponseEntity).config
}
