package unnamed

/**
 * A Google Pay payment as the payment repository takes it: the amount in cents, the payment data
 * Google Pay returned, the payer's email and the order's metadata.
 */
class GooglePayPaymentData(
    val amount: Int,
    val paymentData: String,
    val email: String,
    val orderMeta: Map<String, Any>,
    val isSubscription: Boolean?,
)
