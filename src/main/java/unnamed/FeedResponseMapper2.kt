/*
 * Unwraps a feed response by casting its data to NebulatalkFeedEntity.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkFeedEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import kotlin.jvm.internal.Lambda

// Mapper object to convert BaseResponse to NebulatalkFeedEntity
object FeedResponseMapper2 : Lambda<NebulatalkFeedEntity>(1), (BaseResponse<*>) -> NebulatalkFeedEntity {
    /**
     * If data is null or of another type, the cast throws instead of returning.
     */
    override fun invoke(p1: BaseResponse<*>): NebulatalkFeedEntity =
        p1.data as NebulatalkFeedEntity
}
