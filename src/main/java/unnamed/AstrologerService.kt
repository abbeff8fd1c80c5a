package unnamed

interface AstrologerService : BaseContract {
    fun sendMessage(chatId: String, text: String): ChatFlow
    fun loadChatHistory(chatId: String): ChatFlow
    fun unlockChat(chatId: String): ChatFlow
    fun loadAstrologers(ids: List<String>?): AstrologersResult
    fun loadProfile(chatId: String): ChatFlow
    fun fetchHoroscope(day: String): Presenter
    /**
     * onUpdate receives each update typed only as Any, so callers must cast it themselves.
     */
    fun subscribeToUpdates(request: TextInfo, onUpdate: (Any) -> Unit): ChatFlow
    fun deleteChat(chatId: String): ChatFlow
}
