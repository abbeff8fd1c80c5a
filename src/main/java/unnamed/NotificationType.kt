package unnamed

/**
 * Domain twin of AstrologerNotificationTypeEntity; mappers convert between the two by constant name.
 */
enum class NotificationType {
    OneTime,
    Always,
    Never,
}
