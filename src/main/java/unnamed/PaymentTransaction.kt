/*
 * Pairs a transaction id with an optional reference; the bonus apply path sends it with a null
 * reference.
 */
package unnamed

class PaymentTransaction(
    val transactionId: String,
    val reference: String?
)
