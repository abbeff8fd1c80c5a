package genesis.nebula.data.entity.astrologer

/**
 * Holds the subscription list of a notification subscription response.
 */
class NotificationSubscriptionResponseEntity(
    val subscriptions: List<NotificationSubscriptionEntity>,
)
