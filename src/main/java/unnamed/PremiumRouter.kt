package unnamed

import genesis.nebula.model.billing.ProductDetails

/**
 * The paywalls' interactor (see BasePaywallPresenter and the paywall presenters that call it): the
 * presenter attached as its listener, the paywall's products loaded, a product chosen and bought,
 * and whether a purchase is running or premium is held.
 */
interface PremiumRouter {
    fun attachView(listener: ChatCallbacks2?)

    fun load(productIds: List<String>)

    fun selectProduct(product: ProductDetails, source: ScreenDestination?)

    fun purchase()

    fun isPurchaseInProgress(): Boolean

    fun isSubscribed(): Boolean

    fun restorePurchases()
}
