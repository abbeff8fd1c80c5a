/*
 * Copies both fields of the sticky review entity unchanged into the domain ChatStickyReviewConfig.
 */
@file:JvmName("ChatStickyReviewConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.ChatStickyReviewConfig

fun ChatStickyReviewConfigEntity.map(): ChatStickyReviewConfig = ChatStickyReviewConfig(
    enabled = enabled,
    persistDurationSeconds = persistDurationSeconds
)
