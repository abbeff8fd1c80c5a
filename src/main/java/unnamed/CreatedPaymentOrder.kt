package unnamed

/**
 * A card or PayPal order the payment service made: its id, and the page where the payer completes
 * it (none when the order needs no page).
 */
class CreatedPaymentOrder(val orderId: String, val url: String?)
