package unnamed

/**
 * Domain model that the mappers build from NotificationPreferencesEntity.
 */
class NotificationPreferences(
    val systemMessages: NotificationTopic,
    val messagesFromAdvisors: NotificationTopic,
    val specialOffers: NotificationTopic,
    val dailyHoroscope: NotificationTopic,
)
