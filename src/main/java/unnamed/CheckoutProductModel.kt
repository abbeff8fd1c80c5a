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
    fun toCheckoutType(provider: PaymentProvider): ChatBalancePaymentType = when (provider) {
        PaymentProvider.GooglePay -> ChatBalancePaymentType.GooglePay
        PaymentProvider.PayPal -> ChatBalancePaymentType.PayPal
        PaymentProvider.CreditCard -> ChatBalancePaymentType.Card
    }
}
