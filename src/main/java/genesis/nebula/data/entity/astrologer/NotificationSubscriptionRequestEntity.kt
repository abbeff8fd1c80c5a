package genesis.nebula.data.entity.astrologer

/**
 * Body of the specialist-activity subscription request.
 */
class NotificationSubscriptionRequestEntity
