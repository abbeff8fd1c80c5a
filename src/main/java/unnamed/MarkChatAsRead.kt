/*
 * Success callback for a mark-as-read response. It stores the server's unread count on the chat
 * the response names, then marks the chat read using the astrologer id and chat id captured at
 * construction.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.MarkAsReadAstrologerChatResponseEntity
import kotlin.jvm.internal.Lambda

class MarkChatAsRead(
    private val presenter: AstrologerChatRepositoryImpl,
    private val chatId: String,
    private val astrologerId: Long
) : Lambda<Unit>(1), Function1<MarkAsReadAstrologerChatResponseEntity, Unit> {
    override fun invoke(entity: MarkAsReadAstrologerChatResponseEntity) {
        presenter.database.chatDao().updateUnreadMessagesCount(entity.unreadMessagesCount, entity.chatId)
        presenter.database.chatDao().markAsRead(astrologerId, this.chatId)
    }
}
