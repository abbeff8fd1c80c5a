/*
 * Copies the chat archive entity's two fields one-to-one into the domain ChatArchiveConfig.
 */
package genesis.nebula.data.entity.config

import unnamed.ChatArchiveConfig

fun ChatArchiveConfigEntity.map(): ChatArchiveConfig {
    return ChatArchiveConfig(
        isEnabled = isEnabled,
        sessionCountToShowHint = sessionCountToShowHint
    )
}
