package unnamed

/**
 * Enumerates two price layouts: vertical, and vertical with the price.
 */
enum class PriceDisplayMode {

    Vertical,

    VerticalWithPrice
}
