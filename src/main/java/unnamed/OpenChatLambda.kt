package unnamed

import kotlin.jvm.internal.Lambda

// Requests the chat with the given id
class OpenChatLambda(
    val owner: AstrologerChatRepositoryImpl,
    val chatId: String
) : Lambda<Any>(1), (Unit) -> Any {
    override fun invoke(p1: Unit): Any {
        // The Unit input is ignored. The chat found for chatId is wrapped with the default action
        // kind.
        return owner.database.dao.findChat(chatId).toAction(ChatAction2.defaultKind)
    }
}
