/*
 * Builds a checkout product from a float price in currency units, picking the payment method type
 * for the provider and composing the product order's id.
 */
package unnamed

import kotlin.math.roundToInt

fun createCheckoutProduct(
    price: Float,
    title: String?,
    orderType: OrderType,
    paymentType: PaymentProvider,
): CheckoutProduct {
    // Same mapping as toPaymentType; the method's id then joins the order type id, so ids "a" and
    // "b" give order id "a_b".
    val paymentMethodType = when (paymentType) {
        PaymentProvider.GooglePay -> PaymentMethodType.GooglePay
        PaymentProvider.PayPal -> PaymentMethodType.GeneralPayPal
        PaymentProvider.CreditCard -> PaymentMethodType.GeneralCard
    }
    // roundToInt rounds to the nearest cent: 4.999f becomes 500 cents.
    return CheckoutProduct(
        priceInCents = (price * 100).roundToInt(),
        title = title,
        paymentMethodType = paymentMethodType,
        productOrder = ProductOrder("${orderType.id}_${paymentMethodType.id}", orderType)
    )
}
