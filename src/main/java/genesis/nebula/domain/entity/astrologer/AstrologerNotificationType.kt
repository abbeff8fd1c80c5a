package genesis.nebula.domain.entity.astrologer

/**
 * Domain twin of AstrologerNotificationTypeEntity; mappers convert between the two by constant name.
 */
enum class AstrologerNotificationType {
    OneTime,
    Always,
    Never,
}
