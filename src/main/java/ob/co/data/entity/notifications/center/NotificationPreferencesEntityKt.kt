@file:JvmName("NotificationPreferencesEntityKt")

package ob.co.data.entity.notifications.center

import unnamed.NotificationPreferences

fun NotificationPreferencesEntity.toDomain() = NotificationPreferences(
    systemMessages = systemMessages.toDomain(),
    messagesFromAdvisors = messagesFromAdvisors.toDomain(),
    specialOffers = specialOffers.toDomain(),
    dailyHoroscope = dailyHoroscope.toDomain()
)
