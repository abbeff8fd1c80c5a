package unnamed

import genesis.nebula.data.entity.astrologer.chat.review.CreateChatReviewEntity
import genesis.nebula.data.entity.astrologer.chat.review.map

/**
 * reviewRemote must be assigned before any method runs, or the lateinit access throws.
 */
class ChatReviewRepository2 : ResourceSource {
    lateinit var reviewRemote: BoundsHolder2

    override fun getInfo(chatId: Int): RxSingle {
        val reviews = reviewRemote.api
            .getCustomerReviews(chatId)
            .subscribeOn(RxSchedulers.io)
        return RxSingle(
            reviews,
            TransformingFlow(15, ReviewResponseMapper.INSTANCE)
        )
    }

    /**
     * id selects the existing review to update. getDetails creates a new review from the same
     * request type.
     */
    override fun sendMessage(request: ChatMessageRequest, id: String): RxSingle {
        val remote = reviewRemote
        val entity: CreateChatReviewEntity = request.map()
        val review = remote.api
            .updateChatReview(entity, id)
            .subscribeOn(RxSchedulers.io)
        return RxSingle(
            review,
            ActionCallback4(4, ReviewResponseMapper2.MAPPER)
        )
    }

    override fun getDetails(request: ChatMessageRequest): RxSingle {
        val remote = reviewRemote
        val entity: CreateChatReviewEntity = request.map()
        val review = remote.api
            .createChatReview(entity)
            .subscribeOn(RxSchedulers.io)
        return RxSingle(
            review,
            TransformingFlow(16, BaseResponseToReviewMapper.INSTANCE)
        )
    }
}
