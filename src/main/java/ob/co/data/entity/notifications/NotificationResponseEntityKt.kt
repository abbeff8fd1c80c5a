/*
 * Maps notification groups and their settings onto the domain DTOs, copying every field unchanged.
 * A group's settings list is converted one item at a time in the same order, so an empty list
 * stays empty.
 */
@file:JvmName("NotificationResponseEntityKt")

package ob.co.data.entity.notifications

import genesis.nebula.model.horoscope.NotificationDTO
import genesis.nebula.model.horoscope.NotificationSettingsDTO

fun NotificationEntity.toDomain(): NotificationDTO = NotificationDTO(
    groupId = groupId,
    localizedGroupName = localizedGroupName,
    settings = settings.map(NotificationSettingsEntity::toDomain),
)

fun NotificationSettingsEntity.toDomain(): NotificationSettingsDTO = NotificationSettingsDTO(
    id = id,
    localizedTitle = localizedTitle,
    isToggleActive = isToggleActive,
    isSettingActive = isSettingActive,
    isGlobal = isGlobal,
)
