package unnamed

import io.reactivex.Single

/** The reviews of chats on the back end: the user's own, one updated, one created. */
interface ResourceSource {
    fun getInfo(chatId: Int): Single<*>
    fun sendMessage(request: CreateChatReviewRequest, id: String): Single<*>
    fun getDetails(request: CreateChatReviewRequest): Single<*>
}
