package unnamed

/**
 * Domain twin of TokenizedMethodTypeEntity; mappers convert between the two by constant name.
 */
enum class TokenizedMethodType {
    GooglePay,
    GeneralPayPal,
    GeneralCard,
}
