/*
 * Maps domain notification channel values to their Moshi entity forms.
 */
@file:JvmName("NotificationChannelPatchEntityKt")

package genesis.nebula.data.entity.notifications.center

import unnamed.NotificationChannelPatch
import unnamed.NotificationChannelType

/**
 * Exhaustive when, so adding a domain constant won't compile until it is mapped here.
 */
internal fun NotificationChannelType.toEntity(): NotificationChannelTypeEntity {
    return when (this) {
        NotificationChannelType.PUSH -> NotificationChannelTypeEntity.PUSH
        NotificationChannelType.EMAIL -> NotificationChannelTypeEntity.EMAIL
        NotificationChannelType.SMS -> NotificationChannelTypeEntity.SMS
    }
}

/**
 * Only channel is copied, so every patch built here relies on the entity default and carries
 * enabled = true.
 */
internal fun NotificationChannelPatch.toEntity(): NotificationChannelPatchEntity {
    return NotificationChannelPatchEntity(channel = channel.toEntity())
}
