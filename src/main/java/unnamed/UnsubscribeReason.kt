package unnamed

/**
 * Domain twin of UnsubscribeReasonEntity; mappers convert between the two by constant name.
 */
enum class UnsubscribeReason {
    All,
    Gmail,
    Topic,
}
