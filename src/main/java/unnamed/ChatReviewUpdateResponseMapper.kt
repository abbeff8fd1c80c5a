/*
 * Turns a raw API response into a domain review model, as a single-argument function for reactive
 * mapping chains. The MAPPER instance has no state, so one shared object serves every caller.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.review.ReviewResponseEntity
import genesis.nebula.data.entity.astrologer.chat.review.getreviews.toDomain
import genesis.nebula.data.source.remote.api.response.BaseResponse
import kotlin.jvm.internal.Lambda

class ChatReviewUpdateResponseMapper : Lambda<Any?>(1), Function1<BaseResponse<*>, Any?> {

    override fun invoke(p1: BaseResponse<*>): Any? {
        // The cast fails with an exception if data is null or is not a ReviewResponseEntity.
        return (p1.data as ReviewResponseEntity).toDomain()
    }

    companion object {
        val MAPPER: ChatReviewUpdateResponseMapper = ChatReviewUpdateResponseMapper()
    }
}
