/*
 * Maps a queue status response to the domain model unchanged.
 */
package genesis.nebula.data.entity.astrologer.chat.queue

import unnamed.ChatQueueStatus

fun ChatQueueStatusEntity.toDomain(): ChatQueueStatus {
    return ChatQueueStatus(
        queuedSlots = queuedSlots
    )
}
