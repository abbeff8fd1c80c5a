package unnamed

/**
 * Holds the details of a payment.
 */
internal class PaymentDetails(
    val paymentMethod: String,
    val amount: Float,
    val currency: String,
    val description: String,
    val timestamp: Long,
    val orderId: String
)
