package unnamed

/**
 * Exposes the store product (its price) that an item offers.
 */
interface ProductOffer {
	fun priceInfo(): PriceInfo
}
