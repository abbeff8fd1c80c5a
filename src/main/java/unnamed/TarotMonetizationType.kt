package unnamed

/**
 * Domain twin of TarotMonetizationTypeConfigEntity; mappers convert between the two by constant name.
 */
enum class TarotMonetizationType {
    Ad,
    Purchase,
    Full,
    Free,
}
