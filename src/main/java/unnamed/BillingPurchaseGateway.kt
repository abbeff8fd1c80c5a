package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import genesis.nebula.model.billing.ProductDetails

/**
 * Both lateinit fields must be assigned before any call. Reading either one earlier throws
 * UninitializedPropertyAccessException.
 */
internal class BillingPurchaseGateway : PurchaseFlow2 {
    lateinit var premiumUseCase: RepositoryHolder5
    lateinit var billingManager: RoomStore

    override fun launch(
        productDetails: ProductDetails,
        source: ScreenDestination,
        onSuccess: PurchaseSuccessHandler,
        onError: PurchaseErrorHandler,
    ) {
        val params = PageRequest(
            productDetails = productDetails,
            source = source,
            listener = EventDispatcher(
                gateway = this,
                onSuccess = onSuccess,
                onError = onError,
            )
        )
        // Results reach onSuccess or onError only through the EventDispatcher bundled into params.
        billingManager.registerListener(params)
    }

    override val isReady: Boolean
        get() = premiumUseCase.repository.isReady

    override fun requestPremiumPurchases(
        skuIds: List<String>,
        onResult: (List<ProductDetails>) -> Unit,
    ): Disposable {
        val products = billingManager.getRoomsByIds(skuIds)
        val mainThreadProducts = products.observeOn(AndroidSchedulers.mainThread())
        // The subscription is returned, giving the caller a handle on it. Errors go to
        // RxJavaPlugins.onError.
        return mainThreadProducts.subscribe { onResult(it) }
    }
}
