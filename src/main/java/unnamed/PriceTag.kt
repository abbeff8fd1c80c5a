/*
 * Couples a Float amount with its payment method and an optional label.
 */
package unnamed

class PriceTag(
    val amount: Float,
    val type: PaymentMethod,
    val label: String?
)
