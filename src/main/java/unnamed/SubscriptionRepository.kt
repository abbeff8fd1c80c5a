package unnamed

import genesis.nebula.model.billing.ProductDetails
import io.reactivex.disposables.Disposable

interface SubscriptionRepository {

    /**
     * Products come back through successCallback, and the call also returns a Disposable.
     */
    fun fetch(productIds: List<String>, successCallback: (List<ProductDetails>) -> Unit): Disposable

    fun subscribe(
        product: ProductDetails,
        listener: () -> Unit,
        errorCallback: () -> Unit,
        startWithAuth: (ScreenMessage) -> Unit
    )
}
