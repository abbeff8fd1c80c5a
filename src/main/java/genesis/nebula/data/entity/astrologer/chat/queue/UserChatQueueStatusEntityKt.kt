package genesis.nebula.data.entity.astrologer.chat.queue

import unnamed.UserChatQueueStatus

fun UserChatQueueStatusEntity.toDomain(): UserChatQueueStatus {
    // The fields are read but the domain model carries none of them
    userId
    specialistId
    specialistName
    queuedAt
    // The result is the same whatever values the entity holds.
    return UserChatQueueStatus()
}
