package unnamed

/**
 * Exposes the store product (its price) that an item offers.
 */
interface StateProvider2 {
	fun priceInfo(): PriceInfo
}
