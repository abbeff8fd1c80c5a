/*
 * Copies the three chat-inactivity fields unchanged from the Gson entity into
 * ChatInactivityDomain, without validating or converting any value.
 */
@file:JvmName("ChatInactivityConfigEntityKt")

package genesis.nebula.core.config.entity.chat

import unnamed.ChatInactivityDomain

fun ChatInactivityConfigEntity.toDomain(): ChatInactivityDomain {
    return ChatInactivityDomain(
        isEnabled = this.isEnabled,
        inactivityThresholdMillis = this.inactivityThresholdMillis,
        durationMillis = this.durationMillis
    )
}
