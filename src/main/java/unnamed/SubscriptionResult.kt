/*
 * Three subscription outcomes, each paired with a lowercase answer string.
 */
package unnamed

enum class SubscriptionResult(val answer: String) {
    Success("success"),
    NoSubscription("no_subscription"),
    Error("error");
}
