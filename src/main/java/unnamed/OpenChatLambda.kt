package unnamed

// Requests the chat with the given id
class OpenChatLambda(
    val owner: ChatRepository2,
    val chatId: String
) : LambdaBase(1), (Unit) -> Any {
    override fun invoke(p1: Unit): Any {
        // The Unit input is ignored. The chat found for chatId is wrapped with the default action
        // kind.
        return owner.database.dao.findChat(chatId).toAction(ChatAction2.defaultKind)
    }
}
