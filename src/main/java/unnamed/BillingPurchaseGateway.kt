/*
 * Bridges a purchase-flow contract to two lateinit collaborators, which must be assigned before
 * any call. Launching wraps the product and both callbacks into a request and registers it with
 * the manager. The status check delegates to the use case's repository. Offer lookup fetches
 * products by id and delivers them on the Android main thread.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import genesis.nebula.model.billing.ProductDetails

internal class BillingPurchaseGateway : PurchaseFlow2 {
    lateinit var premiumUseCase: RepositoryHolder5
    lateinit var billingManager: RoomStore

    override fun launch(
        product: ProductDetails?,
        subscriptionContext: ScreenDestination?,
        onLaunched: (ProductDetails?) -> Unit,
        onError: (ScreenMessage) -> Unit,
    ) {
        // A null product returns here, before anything is built, so neither callback fires and no
        // listener is registered.
        val params = PageRequest(
            product = product ?: return,
            source = subscriptionContext,
            callback = EventDispatcher(
                dispatcher = this,
                onSuccess = onLaunched,
                onError = onError,
            )
        )
        billingManager.registerListener(params)
    }

    override fun isActive(): Boolean = premiumUseCase.repository.isTrial()

    override fun createOffer(
        productIds: List<String>,
        callback: (List<ProductDetails>) -> Unit,
    ): Disposable {
        val products = billingManager.getRoomsByIds(productIds)
        val mainThreadProducts = products.observeOn(AndroidSchedulers.mainThread())
        // The subscription is returned, giving the caller a handle on it. Errors go to
        // RxJavaPlugins.onError.
        return mainThreadProducts.subscribe { it -> callback(it) }
    }
}
