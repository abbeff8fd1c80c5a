package genesis.nebula.domain.entity.astrologer

/**
 * Domain model that the mappers build from NotificationSubscriptionEntity.
 */
class NotificationSubscription(
    val specialistId: String,
    val type: AstrologerNotificationType?,
    val settings: NotificationSettings?,
    val chatId: String?,
)
