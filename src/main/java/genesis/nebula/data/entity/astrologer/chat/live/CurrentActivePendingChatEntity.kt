/*
 * Pairs a pending chat session entity with a short expert info entity.
 */
package genesis.nebula.data.entity.astrologer.chat.live

import genesis.nebula.data.entity.astrologer.ExpertShortInfoEntity

class CurrentActivePendingChatEntity(
    val pendingSession: ActivePendingChatSessionEntity,
    val expertShortInfo: ExpertShortInfoEntity,
)
