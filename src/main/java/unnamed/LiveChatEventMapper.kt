package unnamed

import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatEventEntity
import genesis.nebula.data.entity.astrologer.chat.live.map

object LiveChatEventMapper : Function1<AstrologerLiveChatEventEntity, Any?> {
    /**
     * Wraps the map extension as a function object so it can be passed as a mapper.
     */
    override fun invoke(entity: AstrologerLiveChatEventEntity) = entity.map()
}
