package unnamed

/**
 * Holds an order's id and status; message may be null.
 */
class OrderInfo(
    val orderId: String,
    val status: OrderStatus,
    val message: String?,
)
