package unnamed

/**
 * Sets chat config, and fetches or removes a chat by its string id.
 */
interface ChatRepository5 {
    fun setConfig(config: ChatConfig)
    fun fetchChat(id: String): SingleCreate
    fun removeChat(id: String)
}
