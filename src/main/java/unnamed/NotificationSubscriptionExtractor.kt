/*
 * Takes the data field of a BaseResponse as a nullable NotificationSubscriptionEntity. Null data
 * gives null, and data of any other type fails the cast.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.NotificationSubscriptionEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import kotlin.jvm.internal.Lambda

object NotificationSubscriptionExtractor : Lambda<Any?>(1), (BaseResponse<*>) -> Any? {
    override fun invoke(response: BaseResponse<*>): Any? {
        return response.data as NotificationSubscriptionEntity?
    }
}
