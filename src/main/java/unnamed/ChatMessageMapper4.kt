/*
 * Maps each AstrologerChatMessageEntity to a TaskSource around a ChatMessageTask built from it,
 * the captured chat id and repository.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageEntity
import kotlin.jvm.internal.Lambda

class ChatMessageMapper4(
    private val repository: AstrologerChatRepositoryImpl,
    private val chatId: String,
) : Lambda<Any>(1), Function1<AstrologerChatMessageEntity, Any> {
    override fun invoke(result: AstrologerChatMessageEntity): Any {
        val task = ChatMessageTask(result, chatId, repository, 1)
        return TaskSource(task, 0)
    }
}
