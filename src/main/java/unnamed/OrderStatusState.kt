/*
 * Pairs an order bundle with its transaction summary, which may be absent.
 */
package unnamed

class OrderStatusState(
    val orderStatus: OrderBundle,
    val payment: TransactionSummary?,
)
