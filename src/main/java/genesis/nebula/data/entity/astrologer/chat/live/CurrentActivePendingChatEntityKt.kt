/*
 * Converts a current active pending chat between its data-layer entity and its domain form in both
 * directions. The pending session and the expert short info go through their own mappers.
 */
package genesis.nebula.data.entity.astrologer.chat.live

import genesis.nebula.data.entity.astrologer.toDomain
import genesis.nebula.data.entity.astrologer.toEntity
import unnamed.CurrentActivePendingChat

fun CurrentActivePendingChatEntity.map() =
    CurrentActivePendingChat(
        pendingSession = pendingSession.toDomain(),
        expertShortInfo = expertShortInfo.toDomain(),
    )

fun CurrentActivePendingChat.map() =
    CurrentActivePendingChatEntity(
        pendingSession = pendingSession.toEntity(),
        expertShortInfo = expertShortInfo.toEntity(),
    )
