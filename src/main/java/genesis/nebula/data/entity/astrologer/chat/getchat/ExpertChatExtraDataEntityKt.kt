/*
 * Copies a chat's archive and pin state between the entity and the domain model in both
 * directions. Each nullable field passes through unchanged, with no defaults applied.
 */
@file:JvmName("ExpertChatExtraDataEntityKt")

package genesis.nebula.data.entity.astrologer.chat.getchat

import unnamed.ExpertChatExtraData

fun ExpertChatExtraDataEntity.toDomain(): ExpertChatExtraData = ExpertChatExtraData(
    isArchived = isArchived,
    isPinned = isPinned,
    pinTimestamp = pinTimestamp,
)

fun ExpertChatExtraData.toEntity(): ExpertChatExtraDataEntity = ExpertChatExtraDataEntity(
    isArchived = isArchived,
    isPinned = isPinned,
    pinTimestamp = pinTimestamp,
)
