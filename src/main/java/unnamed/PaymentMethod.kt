/*
 * Three payment options, none carrying extra data.
 */
package unnamed

enum class PaymentMethod {
    GooglePay, PayPal, CreditCard
}
