/*
 * Copies the sticky review switch and its persist duration, in seconds, into the domain config.
 */
package ob.co.core.config.data.entity

import unnamed.ChatStickyReviewConfig

fun ChatStickyReviewConfigEntity.map(): ChatStickyReviewConfig {
    return ChatStickyReviewConfig(
        enabled = enabled,
        persistDurationSeconds = persistDurationSeconds,
    )
}
