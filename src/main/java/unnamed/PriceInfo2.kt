/*
 * Pairs a product's price info with a discount, an offer index and a page count.
 */
package unnamed

class PriceInfo2(
    val product: PriceInfo,
    val discount: Float,
    val offerIndex: Int,
    val pageCount: Int
)
