package unnamed

/**
 * Domain twin of ChatPurchaseScreenTypeEntity; mappers convert between the two by constant name.
 */
enum class ChatPurchaseScreenType {
    InApp,
    Payment,
    PayU,
}
