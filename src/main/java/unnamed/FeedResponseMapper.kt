/*
 * Builds a feed entity from a response by taking its data as the list of feed items.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkFeedEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object FeedResponseMapper : Function1<BaseResponse<*>, NebulatalkFeedEntity> {
    override fun invoke(response: BaseResponse<*>): NebulatalkFeedEntity {
        // The element type is not checked at runtime, and data that is not a List makes the cast
        // throw ClassCastException.
        return NebulatalkFeedEntity(list = response.data as List<NebulatalkFeedItemEntity>)
    }
}
