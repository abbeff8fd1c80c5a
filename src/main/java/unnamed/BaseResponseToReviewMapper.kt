package unnamed

import genesis.nebula.data.entity.astrologer.chat.review.ReviewResponseEntity
import genesis.nebula.data.entity.astrologer.chat.review.getreviews.toDomain
import genesis.nebula.data.source.remote.api.response.BaseResponse

/**
 * Unwraps the response envelope and maps its data entity to a Review.
 */
object BaseResponseToReviewMapper : Function1<BaseResponse<ReviewResponseEntity>, ChatReview> {
    override fun invoke(p1: BaseResponse<ReviewResponseEntity>): ChatReview {
        val entity: ReviewResponseEntity = p1.data
        return entity.toDomain()
    }
}
