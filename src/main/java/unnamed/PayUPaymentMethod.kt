package unnamed

/**
 * Domain twin of PayUPaymentMethodEntity; mappers convert between the two by constant name.
 */
enum class PayUPaymentMethod {
    Upi,
    Card,
    NetBanking,
}
