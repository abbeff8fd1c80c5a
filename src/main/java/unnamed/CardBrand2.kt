package unnamed

/**
 * Declaration order fixes ordinals, so reordering changes ordinal() values.
 */
enum class CardBrand2 {
    Visa,
    MasterCard,
    Amex,
    Discover,
    Maestro,
    Undefined
}
