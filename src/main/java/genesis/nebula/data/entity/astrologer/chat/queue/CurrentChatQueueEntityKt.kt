/*
 * Converts the current chat queue between its entity and domain forms in both directions. Ids and
 * names are copied as they are, and the state is carried across by its enum name.
 */
package genesis.nebula.data.entity.astrologer.chat.queue

import unnamed.ChatQueueState
import unnamed.CurrentChatQueue

fun CurrentChatQueueEntity.toDomain(): CurrentChatQueue {
    return CurrentChatQueue(
        chatId = chatId,
        expertId = expertId,
        expertName = expertName,
        state = ChatQueueState.valueOf(state.name)
    )
}

fun CurrentChatQueue.toEntity(): CurrentChatQueueEntity {
    return CurrentChatQueueEntity(
        chatId = chatId,
        expertId = expertId,
        expertName = expertName,
        state = CurrentChatQueueEntity.State.valueOf(state.name)
    )
}
