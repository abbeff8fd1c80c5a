/*
 * Copies the enabled flag and inbox id into the domain config unchanged.
 */
package ob.co.core.config.data.entity

import unnamed.ChatwootConfig

fun ChatwootConfigEntity.toDomain() = ChatwootConfig(
    isEnabled = isEnabled,
    inboxId = inboxId,
)
