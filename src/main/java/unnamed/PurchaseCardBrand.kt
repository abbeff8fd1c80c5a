/*
 * Lists the card brands a purchase can carry, plus Undefined.
 */
package unnamed

enum class PurchaseCardBrand {
    Visa,
    MasterCard,
    Amex,
    Discover,
    Maestro,
    Undefined
}
