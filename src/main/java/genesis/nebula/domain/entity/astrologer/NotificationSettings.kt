package genesis.nebula.domain.entity.astrologer

/**
 * Domain model that the mappers build from NotificationSubscriptionEntity.Settings.
 */
class NotificationSettings(
    val email: Boolean,
    val push: Boolean,
    val sms: Boolean,
)
