package unnamed

/**
 * Domain model that the mappers build from NotificationTopicEntity.
 */
class NotificationTopic(
    val push: Boolean?,
    val sms: Boolean?,
    val email: Boolean,
)
