package unnamed

interface ChatApi2 : BaseContract {
    val sessionToken: String?
    fun fetchChatHistory(chatId: String, refresh: Boolean): ChatFlow
    fun fetchChatTopics(id: String, refresh: Boolean): ChatFlow
    /**
     * The three Boolean flags are positional, so keep their order at call sites.
     */
    fun sendChatMessage(firstFlag: Boolean, secondFlag: Boolean, message: String, thirdFlag: Boolean, childRef: ChildRef): ChatFlow
    fun fetchAstrologerChats(astrologerId: String, refresh: Boolean): ChatFlow
}
