package unnamed

fun createCheckoutProduct(
    price: Float,
    title: String?,
    orderType: OrderType,
    paymentType: PaymentProvider,
): CheckoutProduct {
    // This when has no else, so a new PaymentProvider value will not compile until it is mapped
    // here.
    val paymentMethodType = when (paymentType) {
        PaymentProvider.GooglePay -> PaymentMethodType.GooglePay
        PaymentProvider.PayPal -> PaymentMethodType.GeneralPayPal
        PaymentProvider.CreditCard -> PaymentMethodType.GeneralCard
    }
    // toInt truncates: 4.999f becomes 499 cents, not 500.
    return CheckoutProduct(
        priceInCents = (price * 100).toInt(),
        title = title,
        paymentMethodType = paymentMethodType,
        productOrder = ProductOrder("${orderType.id}_${paymentMethodType.id}", orderType)
    )
}
