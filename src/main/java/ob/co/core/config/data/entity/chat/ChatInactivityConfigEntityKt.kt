/*
 * Maps the parsed inactivity entity onto the domain ChatInactivityConfig field for field, without
 * converting or checking any value.
 */
@file:JvmName("ChatInactivityConfigEntityKt")

package ob.co.core.config.data.entity.chat

import unnamed.ChatInactivityConfig

internal fun ChatInactivityConfigEntity.toDomain(): ChatInactivityConfig =
    ChatInactivityConfig(
        isEnabled = isEnabled,
        inactivityThresholdMillis = inactivityThresholdMillis,
        durationMillis = durationMillis
    )
