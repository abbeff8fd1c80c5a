package unnamed

/**
 * Domain twin of ChatBalancePaymentMethodsEntity; mappers convert between the two by constant name.
 */
enum class ChatBalancePaymentMethods {
    GooglePay,
    CreditCard,
    Paypal,
}
