package unnamed

/**
 * Only hasUnread, isActive, isOnline and getRetryCount return plain values; the other queries
 * return wrapper types.
 */
interface ChatSessionApi {
    fun getHistory(cursor: String): jv3

    fun getToken(receiverId: ChatInput): jv3

    fun findAstrologer(id: String): y29

    fun fetchStatus(): y29

    fun hasUnread(): Boolean

    fun fetchBalance(): y29

    fun fetchProfile(): y29

    fun fetchMessage(id: String): y29

    fun postRating(sessionId: String, rating: Int, time: Long): n39

    fun getPayments(): jv3

    fun isActive(): Boolean

    fun isOnline(): Boolean

    fun getRetryCount(): Int

    fun markRead(sessionId: String): c39

    fun checkAvailability(receiverId: ChatInput): y29

    /**
     * The element type of items is unchecked.
     */
    fun updateSession(sessionId: String, items: List<*>): c39

    fun listSessions(): n39

    fun setLimit(limit: Int)

    fun loadMessages(sessionId: String): n39

    fun observeState(): y29

    fun clearAll()

    /**
     * The time comes before the session id here, unlike postRating, which takes the session id
     * first.
     */
    fun fetchSlot(time: Long, sessionId: String): y29

    fun applyLiteral(status: ResourceText.Literal)

    fun scheduleAt(interval: Long): y29

    fun subscribeTo(sessionId: String, serviceId: String): v29

    fun createChat(sessionId: String, promptId: String): n39

    fun requestFreeQuestion(config: ChatConfig): y29

    fun loadChatHistory(sessionId: String): n39

    /**
     * This sessionId is a Long, while every other method takes a String id.
     */
    fun buildRequest(source: String, sessionId: Long, sessionType: TypedIdentifier): ha7

    fun observeRoom(roomId: String, receiverId: String): v29

    fun observeEvents(): w97

    fun closeChat(sessionId: String): n39

    fun retry()

    fun sendMessage(message: ChatInput): y29

    fun resetSession()

    fun deleteChat(sessionId: String): n39

}
