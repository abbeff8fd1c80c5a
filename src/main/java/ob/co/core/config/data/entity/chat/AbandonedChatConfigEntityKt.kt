/*
 * Copies each parsed abandoned chat field unchanged into the domain AbandonedChatConfig, so the
 * internal JSON entity does not leave this module.
 */
@file:JvmName("AbandonedChatConfigEntityKt")

package ob.co.core.config.data.entity.chat

import unnamed.AbandonedChatConfig

internal fun AbandonedChatConfigEntity.toDomain(): AbandonedChatConfig =
    AbandonedChatConfig(
        isEnabled = isEnabled,
        occupyDurationMillis = occupyDurationMillis,
        appOpeningDelayMillis = appOpeningDelayMillis,
        promotionName = promotionName,
    )
