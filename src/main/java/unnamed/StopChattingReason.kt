package unnamed

/**
 * Domain twin of Reason; mappers convert between the two by constant name.
 */
enum class StopChattingReason {
    NotEnoughBalance,
    CouldNotWithdrawBalance,
    StopChatting,
    Disconnected,
}
