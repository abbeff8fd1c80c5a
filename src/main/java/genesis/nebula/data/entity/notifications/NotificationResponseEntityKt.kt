/*
 * Maps parsed notification groups and their settings to domain DTOs field by field, without
 * changing any values.
 */
package genesis.nebula.data.entity.notifications

import genesis.nebula.model.horoscope.NotificationDTO
import genesis.nebula.model.horoscope.NotificationSettingsDTO

/**
 * Maps the settings one by one in order, so the DTO list keeps the entity list's order and size.
 */
fun NotificationEntity.toDomain(): NotificationDTO {
    return NotificationDTO(
        groupId = groupId,
        localizedGroupName = localizedGroupName,
        settings = settings.map { it.toDomain() },
    )
}

fun NotificationSettingsEntity.toDomain(): NotificationSettingsDTO {
    return NotificationSettingsDTO(
        id = id,
        localizedTitle = localizedTitle,
        isToggleActive = isToggleActive,
        isSettingActive = isSettingActive,
        isGlobal = isGlobal,
    )
}
