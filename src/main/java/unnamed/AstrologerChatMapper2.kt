/*
 * Converts an AstrologerChatEntity into an AstrologerChat3 by calling the entity's map extension
 * with the repository's cached astrologers.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.AstrologerChatEntity
import genesis.nebula.data.entity.astrologer.chat.map

class AstrologerChatMapper2(val repository: AstrologerChatRepositoryImpl) : (AstrologerChatEntity) -> AstrologerChat3 {
    override fun invoke(astrologerChatEntity: AstrologerChatEntity): AstrologerChat3 =
        astrologerChatEntity.map(repository.astrologerCache.astrologers)
}
