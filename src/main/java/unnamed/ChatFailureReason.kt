/*
 * Enumerates two chat failure reasons, Client and NotEnoughBalance, as constants.
 */
package unnamed

enum class ChatFailureReason {
    Client,
    NotEnoughBalance
}
