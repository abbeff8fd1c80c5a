@file:JvmName("ExpertChatLastSessionInfoEntityKt")

package ob.co.data.entity.astrologer.chat

import unnamed.ExpertChatLastSessionInfo
import unnamed.SessionType

fun ExpertChatLastSessionInfoEntity.toDomain(): ExpertChatLastSessionInfo {
    return ExpertChatLastSessionInfo(createdAtMs, SessionType.create(type))
}

fun ExpertChatLastSessionInfo.toEntity(): ExpertChatLastSessionInfoEntity {
    return ExpertChatLastSessionInfoEntity(createdAtMs, sessionType.key)
}
