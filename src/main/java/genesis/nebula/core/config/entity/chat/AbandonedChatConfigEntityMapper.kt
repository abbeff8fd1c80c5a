/*
 * Maps the abandoned-chat config entity to its domain model by copying all four fields one to one,
 * with no defaults or checks.
 */
@file:JvmName("AbandonedChatConfigEntityKt")

package genesis.nebula.core.config.entity.chat

import unnamed.AbandonedChatDomain

fun AbandonedChatConfigEntity.toDomain(): AbandonedChatDomain {
    return AbandonedChatDomain(
        isEnabled = this.isEnabled,
        occupyDurationMillis = this.occupyDurationMillis,
        appOpeningDelayMillis = this.appOpeningDelayMillis,
        promotionName = this.promotionName,
    )
}
