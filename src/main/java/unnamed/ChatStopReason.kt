/*
 * Four reasons a chat session can stop, from balance failures to disconnects.
 */
package unnamed

enum class ChatStopReason {

    NotEnoughBalance,
    CouldNotWithdrawBalance,
    StopChatting,
    Disconnected,
}
