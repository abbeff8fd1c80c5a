package unnamed

/** Where a chat purchase was made: the store product bought for it, by its id. */
class PurchaseOrigin(val productId: String)
