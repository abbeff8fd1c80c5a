/*
 * Copies both fields one-to-one into ChatStickyReviewConfig; the seconds value stays an
 * unconverted Long.
 */
@file:JvmName("ChatStickyReviewConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.ChatStickyReviewConfig

fun ChatStickyReviewConfigEntity.map() = ChatStickyReviewConfig(
    enabled = this.enabled,
    persistDurationSeconds = this.persistDurationSeconds,
)
