/*
 * Two kinds of payment: a one-time in-app purchase (InAPP) or a subscription (Subs).
 */
package unnamed

enum class PaymentType {
    InAPP,
    Subs,
}
