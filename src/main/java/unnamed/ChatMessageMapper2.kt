/*
 * Converts stored chat message entities into SocketConfig values, so a message that fails either
 * conversion step is dropped.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.message.mapToDTO
import genesis.nebula.data.source.database.api.model.astrologer.toEntity
import kotlin.jvm.internal.Lambda

private object ChatMessageMapper2 : Lambda<List<SocketConfig>>(1),
    Function1<List<ChatMessageEntity>, List<SocketConfig>> {

    override fun invoke(messages: List<ChatMessageEntity>): List<SocketConfig> {
        // mapNotNull keeps the input order, and an empty list gives an empty list.
        return messages.mapNotNull { it.toEntity()?.mapToDTO() }
    }
}
