package unnamed

import genesis.nebula.data.entity.astrologer.chat.review.ReviewResponseEntity
import genesis.nebula.data.entity.astrologer.chat.review.map
import genesis.nebula.data.source.remote.api.response.BaseResponse

/**
 * Unwraps the response envelope and maps its data entity to a Review.
 */
object BaseResponseToReviewMapper : Function1<BaseResponse<ReviewResponseEntity>, Review> {
    override fun invoke(p1: BaseResponse<ReviewResponseEntity>): Review {
        val entity: ReviewResponseEntity = p1.data
        return entity.map()
    }
}
