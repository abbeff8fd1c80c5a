package unnamed

class ChatListLambda(
    private val presenter: ChatInfoSyncer,
    private val chatId: String,
) : LambdaBase(1), (PaginatedResult) -> Unit {
    override fun invoke(result: PaginatedResult) {
        presenter.chatRepository.storage.saveMessages(chatId, result.items)
    }
}
