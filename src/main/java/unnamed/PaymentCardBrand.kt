package unnamed

/**
 * Domain twin of PaymentCardBrandEntity; mappers convert between the two by constant name.
 */
enum class PaymentCardBrand {
    Visa,
    MasterCard,
    Amex,
    Discover,
    Maestro,
    Undefined,
}
