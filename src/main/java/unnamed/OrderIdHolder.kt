/*
 * Wraps a single order id string so it can be passed as one value.
 */
package unnamed

class OrderIdHolder(
    val orderId: String
) {
}
