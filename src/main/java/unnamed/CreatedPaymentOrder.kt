package unnamed

/**
 * An order the payment service made: its id, the page where the payer completes it (none when the
 * order needs no page), and, for an order charged to a saved method, how the charge ended.
 */
class CreatedPaymentOrder(val orderId: String, val url: String?, val status: PaymentOrderStatusType? = null)
