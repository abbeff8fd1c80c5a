/*
 * Persists a chat entity by converting it to its ORM form and inserting it through the
 * repository's database DAO.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.AstrologerChatEntity
import genesis.nebula.data.entity.astrologer.chat.mapToOrm

class ChatSaveAction(val database: AstrologerChatRepositoryImpl) :
    Function1<AstrologerChatEntity, Unit> {

    override fun invoke(entity: AstrologerChatEntity) {
        database.database.dao.insert(entity.mapToOrm())
    }
}
