package unnamed

import genesis.nebula.data.entity.astrologer.chat.review.getreviews.ChatsReviewsResponseEntity
import genesis.nebula.data.entity.astrologer.chat.review.getreviews.toDomain
import genesis.nebula.data.source.remote.api.response.BaseResponse

class ReviewResponseMapper : (BaseResponse<ChatsReviewsResponseEntity>) -> Any? {
    /**
     * Maps only response.data; nothing else on the response reaches the result.
     */
    override fun invoke(response: BaseResponse<ChatsReviewsResponseEntity>): Any? = response.data.toDomain()
}
