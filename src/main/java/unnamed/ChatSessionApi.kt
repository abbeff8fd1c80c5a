package unnamed

import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.Observable
import genesis.nebula.domain.entity.astrologer.chat.ChatMessagesRequest

/**
 * Only the flags and the free question count return plain values; the other queries
 * return wrapper types.
 */
interface ChatSessionApi {
    fun observeChat(chatId: String): Flowable<*>

    fun observeChatMessages(request: ChatMessagesRequest): Flowable<*>

    fun getChatById(id: String): Single<*>

    fun getChatsCount(): Single<*>

    fun isMaritalQuestionChecked(): Boolean

    fun getAllChats(): Single<*>

    fun getChatList(): Single<*>

    fun getCachedChat(chatId: String): Single<*>

    fun loadChatPage(chatId: String, limit: Int, offset: Long): Single<*>

    fun getAllCachedChats(): Flowable<*>

    fun hasSuccessfulChat(): Boolean

    fun isPremium(): Boolean

    fun getFreeQuestionCount(): Int

    fun createChat(astrologerId: String): Single<*>

    fun getChatMessages(request: ChatMessagesRequest): Single<*>

    /**
     * The element type of list is unchecked.
     */
    fun saveMessages(chatId: String, list: List<*>): Single<*>

    fun getChatConfig(): Single<*>

    fun setFreeQuestionCount(count: Int)

    fun getChatMessagesById(chatId: String?): Single<*>

    fun getChatHistory(): Single<*>

    fun markMaritalQuestionChecked()

    /**
     * The price comes before the chat's id here, unlike loadChatPage, which takes the chat's id
     * first.
     */
    fun unlockChat(price: Long, storyId: String?): Single<*>

    fun emitTyping(event: LiveChatEvent.Typing)

    fun updateSubscriptionExpiry(subscribedAt: Long): Single<*>

    fun updateChatStatus(id: String?, status: String?): Single<*>

    fun getAstrologerChat(astrologerId: String?, content: String?): Single<*>

    fun sendMessage(message: PostAstrologerChatMessage): Single<*>

    fun askFreeQuestion(chatId: String?): Single<*>

    /**
     * storyChatId is a Long, while every other id here is a String.
     */
    fun startLiveChatSession(chatId: String, storyChatId: Long, message: ChatCustomPrice?): Observable<*>

    fun findMessages(chatId: String?, to: String): Single<*>

    fun observePreferences(): Observable<*>

    fun getChat(chatId: String?): Single<*>

    fun setSuccessfulChat()

    fun startChat(request: ChatMessagesRequest): Single<*>

    fun disconnectLiveChat()

    fun getCachedChatById(chatId: String?): Single<*>

}
