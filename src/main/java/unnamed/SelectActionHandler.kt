package unnamed

/**
 * The landing paywall's products to choose from: store may be null; actionSelect is a callback
 * taking the product chosen (ProductOffer).
 */
class SelectActionHandler(val store: SubscriptionGroup?, val actionSelect: (ProductOffer) -> Unit) : LandingItem {

}
