package unnamed

import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * Only hasUnread, isActive, isOnline and getRetryCount return plain values; the other queries
 * return wrapper types.
 */
interface ChatSessionApi {
    fun getHistory(cursor: String): Flowable<*>

    fun getToken(receiverId: ChatInput): Flowable<*>

    fun findAstrologer(id: String): Single<*>

    fun fetchStatus(): Single<*>

    fun hasUnread(): Boolean

    fun fetchBalance(): Single<*>

    fun fetchProfile(): Single<*>

    fun fetchMessage(id: String): Single<*>

    fun postRating(sessionId: String, rating: Int, time: Long): Single<*>

    fun getPayments(): Flowable<*>

    fun isActive(): Boolean

    fun isOnline(): Boolean

    fun getRetryCount(): Int

    fun markRead(sessionId: String): Single<*>

    fun checkAvailability(receiverId: ChatInput): Single<*>

    /**
     * The element type of items is unchecked.
     */
    fun updateSession(sessionId: String, items: List<*>): Single<*>

    fun listSessions(): Single<*>

    fun setLimit(limit: Int)

    fun loadMessages(sessionId: String): Single<*>

    fun observeState(): Single<*>

    fun clearAll()

    /**
     * The time comes before the session id here, unlike postRating, which takes the session id
     * first.
     */
    fun fetchSlot(time: Long, sessionId: String): Single<*>

    fun applyLiteral(status: ResourceText.Literal)

    fun scheduleAt(interval: Long): Single<*>

    fun subscribeTo(sessionId: String, serviceId: String): Single<*>

    fun createChat(sessionId: String, promptId: String): Single<*>

    fun requestFreeQuestion(config: ChatConfig): Single<*>

    fun loadChatHistory(sessionId: String): Single<*>

    /**
     * This sessionId is a Long, while every other method takes a String id.
     */
    fun buildRequest(source: String, sessionId: Long, sessionType: TypedIdentifier): Observable<*>

    fun observeRoom(roomId: String, receiverId: String): Single<*>

    fun observeEvents(): Observable<*>

    fun closeChat(sessionId: String): Single<*>

    fun retry()

    fun sendMessage(message: ChatInput): Single<*>

    fun resetSession()

    fun deleteChat(sessionId: String): Single<*>

}
