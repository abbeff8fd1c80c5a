/*
 * Maps a chat entity to its ORM form and inserts it through the repository's database chat DAO.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.AstrologerChatEntity
import genesis.nebula.data.entity.astrologer.chat.mapToOrm

class ChatEntitySaver(
    private val chat: AstrologerChatRepositoryImpl,
) : (AstrologerChatEntity) -> Unit {

    override fun invoke(chat: AstrologerChatEntity) {
        this.chat.database.chatDao().insert(chat.mapToOrm())
    }
}
