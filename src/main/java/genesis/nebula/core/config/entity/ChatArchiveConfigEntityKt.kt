/*
 * Copies both chat archive values unchanged into ChatArchiveConfig.
 */
@file:JvmName("ChatArchiveConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.ChatArchiveConfig

fun ChatArchiveConfigEntity.map() =
    ChatArchiveConfig(isEnabled = isEnabled, sessionCountToShowHint = sessionCountToShowHint)
