/*
 * Names the actions a chat flow can request, from starting chats to A/B test tracking.
 */
package unnamed

enum class ChatAction {
    StartChat,
    PurchaseChatBalance,
    OpenPush,
    OpenDeeplink,
    TrackABTest
}
