/*
 * Reads, updates and creates chat reviews through the remote API. Each call subscribes on the io
 * scheduler and maps the response through its own mapper. reviewRemote must be assigned before any
 * call, or the lateinit access throws.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.review.CreateChatReviewRequestEntity
import genesis.nebula.data.entity.astrologer.chat.review.toEntity
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class ChatReviewDataSource : ResourceSource {
    lateinit var reviewRemote: RemoteDataSource2

    override fun getInfo(chatId: Int): Single<*> {
        val reviews = reviewRemote.api
            .getCustomerReviews(chatId)
            .subscribeOn(Schedulers.io())
        return reviews.map(ReviewResponseMapper())
    }

    /**
     * Updates the existing review with the given id, while getDetails creates a new astrologer
     * review from the same kind of request.
     */
    override fun sendMessage(request: CreateChatReviewRequest, id: String): Single<*> {
        val remote = reviewRemote
        val entity: CreateChatReviewRequestEntity = request.toEntity()
        val review = remote.api
            .updateChatReview(entity, id)
            .subscribeOn(Schedulers.io())
        return review.map(ChatReviewUpdateResponseMapper.MAPPER)
    }

    override fun getDetails(request: CreateChatReviewRequest): Single<*> {
        val remote = reviewRemote
        val entity: CreateChatReviewRequestEntity = request.toEntity()
        val review = remote.api
            .createAstrologerReview(entity)
            .subscribeOn(Schedulers.io())
        return review.map(BaseResponseToReviewMapper)
    }
}
