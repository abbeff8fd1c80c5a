package unnamed

import io.reactivex.disposables.Disposable

interface SubscriptionRepository {

    /**
     * Products come back through successCallback, and the call also returns a Disposable.
     */
    fun fetch(productIds: List<String>, successCallback: FetchProductsCallback): Disposable

    fun subscribe(
        product: PriceInfo,
        listener: BooleanCallback,
        errorCallback: ItemListener,
        startWithAuth: PurchaseErrorHandler
    )
}
