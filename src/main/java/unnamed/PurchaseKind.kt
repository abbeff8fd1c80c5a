/*
 * Four purchase kinds, each paired with a lowercase string key.
 */
package unnamed

enum class PurchaseKind(val key: String) {
    Iap("iap"),
    Offer("offer"),
    Payment("payment"),
    Subscription("subscription")
}
