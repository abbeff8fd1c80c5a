/*
 * Copies the parsed pin settings into the ChatPinConfig model field for field, with no checks.
 */
package genesis.nebula.data.entity.config

import unnamed.ChatPinConfig

fun ChatPinConfigEntity.map(): ChatPinConfig {
    return ChatPinConfig(
        isEnabled = isEnabled,
        sessionsCountToShowHint = sessionsCountToShowHint,
        maxPinnedChatsCount = maxPinnedChatsCount
    )
}
