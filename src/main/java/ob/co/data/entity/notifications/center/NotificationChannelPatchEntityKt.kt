/*
 * Converts notification channel DTOs into Moshi entities, mapping each channel constant explicitly
 * instead of by name.
 */
@file:JvmName("NotificationChannelPatchEntityKt")

package ob.co.data.entity.notifications.center

import unnamed.NotificationChannelPatchDTO
import unnamed.NotificationChannelTypeDTO

fun NotificationChannelTypeDTO.toEntity(): NotificationChannelTypeEntity = when (this) {
    NotificationChannelTypeDTO.PUSH -> NotificationChannelTypeEntity.PUSH
    NotificationChannelTypeDTO.EMAIL -> NotificationChannelTypeEntity.EMAIL
    NotificationChannelTypeDTO.SMS -> NotificationChannelTypeEntity.SMS
}

/**
 * Only channel is copied, so enabled keeps its default of true and a patch built here always
 * enables the channel.
 */
fun NotificationChannelPatchDTO.toEntity(): NotificationChannelPatchEntity {
  return NotificationChannelPatchEntity(
      channel = channel.toEntity()
  )
}
