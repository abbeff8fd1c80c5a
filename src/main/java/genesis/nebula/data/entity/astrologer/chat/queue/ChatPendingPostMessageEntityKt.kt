/*
 * Copies a pending post message between the domain model and its entity, field for field, in both
 * directions.
 */
package genesis.nebula.data.entity.astrologer.chat.queue

import unnamed.PendingPostMessage

/**
 * The images list is handed over as the same reference, and null stays null.
 */
fun PendingPostMessage.toEntity(): ChatPendingPostMessageEntity {
    return ChatPendingPostMessageEntity(
        message = message,
        fromBusyPopup = fromBusyPopup,
        images = images
    )
}

fun ChatPendingPostMessageEntity.toDomain(): PendingPostMessage {
    return PendingPostMessage(
        message = message,
        fromBusyPopup = fromBusyPopup,
        images = images
    )
}
