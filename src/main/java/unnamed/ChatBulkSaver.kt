package unnamed

import genesis.nebula.data.entity.astrologer.chat.AstrologerChatBulkEntity

class ChatBulkSaver(private val repository: ChatRepository2, private val chatId: String) : (List<Any>) -> AsyncSingle<*> {
    override fun invoke(list: List<Any>): AsyncSingle<*> {
        val remote = repository.remote
        val entity = AstrologerChatBulkEntity(list)
        // An empty batch skips the network call and returns a local single instead.
        return if (entity.getMessages().isEmpty()) {
            CallableSingle(DefaultSupplier(12))
        } else {
            remote.getApi().saveMessages(chatId, entity).observeOn(AppSchedulers.background)
        }
    }
}
