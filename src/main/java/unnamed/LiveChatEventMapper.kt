package unnamed

import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatEventEntity

object LiveChatEventMapper : Function1<AstrologerLiveChatEventEntity, Any?> {
    val INSTANCE = this

    /**
     * The socket's event as the app's live chat reads it.
     */
    override fun invoke(entity: AstrologerLiveChatEventEntity): Any? = entity
}
