package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

class BillingProductRepository : SubscriptionRepository {

    /**
     * This must be assigned before fetch or subscribe is called, or the property access throws.
     */
    lateinit var billingManager: RoomStore

    /**
     * The callback gets the list on the Android main thread. The returned Disposable lets the
     * caller stop that delivery.
     */
    override fun fetch(skuIds: List<String>, callback: FetchProductsFunction): Disposable {
        val products = billingManager.getRoomsByIds(skuIds)
        return products.observeOn(AndroidSchedulers.mainThread())
            .subscribe { list -> callback(list) }
    }

    override fun subscribe(
        product: PriceInfo,
        loginCallback: BooleanCallback,
        itemListener: ItemListener,
        errorHandler: PurchaseErrorHandler
    ) {
        // Each request event is forwarded unchanged to the matching callback. The second argument
        // is always passed as null.
        val request = PurchaseFlowParams(product, null, object : PageRequest {
            override fun onLogin(result: BillingResult) = loginCallback(result)

            override fun onOpen(products: List<Purchase>) = itemListener(products)

            override fun onConfirm(error: BillingError) = errorHandler(error)
        })
        billingManager.registerListener(request)

    }
}
