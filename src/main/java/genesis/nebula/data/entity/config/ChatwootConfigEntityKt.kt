@file:JvmName("ChatwootConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.ChatwootConfig

fun ChatwootConfigEntity.toDomain() = ChatwootConfig(
    isEnabled = isEnabled,
    inboxId = inboxId,
)
