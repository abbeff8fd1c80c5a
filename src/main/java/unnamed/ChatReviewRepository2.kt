package unnamed

import genesis.nebula.data.entity.astrologer.chat.review.CreateChatReviewEntity
import genesis.nebula.data.entity.astrologer.chat.review.map
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

/**
 * reviewRemote must be assigned before any method runs, or the lateinit access throws.
 */
class ChatReviewRepository2 : ResourceSource {
    lateinit var reviewRemote: BoundsHolder2

    override fun getInfo(chatId: Int): Single<*> {
        val reviews = reviewRemote.api
            .getCustomerReviews(chatId)
            .subscribeOn(Schedulers.io())
        return reviews.map(TransformingFlow(15, ReviewResponseMapper.INSTANCE))
    }

    /**
     * id selects the existing review to update. getDetails creates a new review from the same
     * request type.
     */
    override fun sendMessage(request: ChatMessageRequest, id: String): Single<*> {
        val remote = reviewRemote
        val entity: CreateChatReviewEntity = request.map()
        val review = remote.api
            .updateChatReview(entity, id)
            .subscribeOn(Schedulers.io())
        return review.map(ActionCallback4(4, ReviewResponseMapper2.MAPPER))
    }

    override fun getDetails(request: ChatMessageRequest): Single<*> {
        val remote = reviewRemote
        val entity: CreateChatReviewEntity = request.map()
        val review = remote.api
            .createChatReview(entity)
            .subscribeOn(Schedulers.io())
        return review.map(TransformingFlow(16, BaseResponseToReviewMapper.INSTANCE))
    }
}
