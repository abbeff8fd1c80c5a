package unnamed

/**
 * A product as the payment service sells it: its price in cents, its title (the offer it comes
 * from, if any), how it is paid and the order it makes.
 */
class CheckoutProduct(
    val priceInCents: Int,
    val title: String?,
    val paymentMethodType: PaymentMethodType,
    val productOrder: ProductOrder,
)

/** The payment methods of the chat purchase, under the name the checkout's callers use. */
typealias PaymentProvider = PaymentMethod

/** The checkout page's method, for the analytics keys and the page it opens. */
object PaymentProviderMapper {
    fun toCheckoutType(provider: PaymentProvider): PaymentMethod2 = when (provider) {
        PaymentProvider.GooglePay -> PaymentMethod2.GooglePay
        PaymentProvider.PayPal -> PaymentMethod2.PayPal
        PaymentProvider.CreditCard -> PaymentMethod2.Card
    }
}
