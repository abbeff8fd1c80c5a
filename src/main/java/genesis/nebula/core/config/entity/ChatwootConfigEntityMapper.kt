/*
 * Copies the Chatwoot entity's flag and inbox id into the domain ChatwootConfig.
 */
@file:JvmName("ChatwootConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.ChatwootConfig

internal fun ChatwootConfigEntity.toDomain() = ChatwootConfig(
    isEnabled = isEnabled,
    inboxId = inboxId
)
