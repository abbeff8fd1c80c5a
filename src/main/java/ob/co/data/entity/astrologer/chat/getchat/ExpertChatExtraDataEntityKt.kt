/*
 * Copies a chat's archive flag, pin flag and pin timestamp between the entity and domain models,
 * field for field, so nulls pass through unchanged in both directions.
 */
@file:JvmName("ExpertChatExtraDataEntityKt")

package ob.co.data.entity.astrologer.chat.getchat

import unnamed.ExpertChatExtraDataDomain

fun ExpertChatExtraDataEntity.toDomain(): ExpertChatExtraDataDomain {
    return ExpertChatExtraDataDomain(
        isArchived = this@toDomain.isArchived,
        isPinned = this@toDomain.isPinned,
        pinTimestamp = this@toDomain.pinTimestamp
    )
}

fun ExpertChatExtraDataDomain.toEntity(): ExpertChatExtraDataEntity {
    return ExpertChatExtraDataEntity(
        isArchived = this@toEntity.isArchived,
        isPinned = this@toEntity.isPinned,
        pinTimestamp = this@toEntity.pinTimestamp
    )
}
