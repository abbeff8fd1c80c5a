/*
 * Converts a live chat session entity through its map extension, for use wherever a one-argument
 * function is needed.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatSessionEntity
import genesis.nebula.data.entity.astrologer.chat.live.map

import kotlin.jvm.functions.Function1

object LiveChatSessionMapper : Function1<AstrologerLiveChatSessionEntity, Any> {
    override fun invoke(p1: AstrologerLiveChatSessionEntity) = p1.map()
}
