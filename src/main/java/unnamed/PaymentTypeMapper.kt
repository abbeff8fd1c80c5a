/*
 * Converts between PaymentProvider and PaymentMethodType; the two functions are inverses, so a
 * round trip gives back the starting value.
 */
package unnamed

/**
 * Neither when has an else, so a new constant on either side must be mapped here.
 */
fun PaymentProvider.toPaymentType(): PaymentMethodType {
    return when (this) {
        PaymentProvider.GooglePay -> PaymentMethodType.GooglePay
        PaymentProvider.PayPal -> PaymentMethodType.GeneralPayPal
        PaymentProvider.CreditCard -> PaymentMethodType.GeneralCard
    }
}

fun PaymentMethodType.toPaymentProvider(): PaymentProvider {
    return when (this) {
        PaymentMethodType.GooglePay -> PaymentProvider.GooglePay
        PaymentMethodType.GeneralPayPal -> PaymentProvider.PayPal
        PaymentMethodType.GeneralCard -> PaymentProvider.CreditCard
    }
}
