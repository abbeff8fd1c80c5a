package unnamed

/**
 * Domain twin of Status; mappers convert between the two by constant name.
 */
enum class MembershipStatus {
    NOT_STARTED,
    ACTIVE,
    READY_TO_CLAIM,
    FAILED,
    CLAIMED,
}
