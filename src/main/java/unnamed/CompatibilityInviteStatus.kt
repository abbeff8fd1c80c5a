package unnamed

/**
 * Domain twin of CompatibilityInviteStatusEntity; mappers convert between the two by constant name.
 */
enum class CompatibilityInviteStatus {
    Accepted,
    Sent,
}
