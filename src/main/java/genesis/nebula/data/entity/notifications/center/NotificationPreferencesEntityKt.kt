@file:JvmName("NotificationPreferencesEntityKt")

package genesis.nebula.data.entity.notifications.center

import unnamed.NotificationPreferences

/**
 * Each topic maps to its same-named domain field; none is dropped or defaulted.
 */
internal fun NotificationPreferencesEntity.toDomain(): NotificationPreferences {
    return NotificationPreferences(
        systemMessages = systemMessages.toDomain(),
        messagesFromAdvisors = messagesFromAdvisors.toDomain(),
        specialOffers = specialOffers.toDomain(),
        dailyHoroscope = dailyHoroscope.toDomain(),
    )
}
