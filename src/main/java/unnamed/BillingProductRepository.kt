/*
 * Connects a product store to the subscription interface. fetch looks up products by id and
 * delivers the list to the callback on the Android main thread. subscribe registers a request for
 * one product, and the request's result handler routes each outcome to the given callbacks.
 */
package unnamed

import genesis.nebula.model.billing.ProductDetails
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

class BillingProductRepository : SubscriptionRepository {

    /**
     * This must be assigned before fetch or subscribe is called, otherwise the lateinit access
     * throws.
     */
    lateinit var billingManager: RoomStore

    override fun fetch(skuIds: List<String>, callback: (List<ProductDetails>) -> Unit): Disposable {
        val products = billingManager.getRoomsByIds(skuIds)
        // The returned Disposable lets the caller stop delivery to the callback.
        return products.observeOn(AndroidSchedulers.mainThread())
            .subscribe { list -> callback(list) }
    }

    override fun subscribe(
        product: ProductDetails,
        loginCallback: () -> Unit,
        itemListener: () -> Unit,
        errorHandler: (ScreenMessage) -> Unit
    ) {
        // A recorded transaction goes to both success callbacks, an error to the error handler.
        // The second argument is always passed as null.
        val request = PageRequest(product, null) { result ->
            when (result) {
                is ActionResult.TransactionResult -> {
                    loginCallback()
                    itemListener()
                }
                is ActionResult.TypedResult -> errorHandler(result.type)
                else -> Unit
            }
        }
        billingManager.registerListener(request)

    }
}
