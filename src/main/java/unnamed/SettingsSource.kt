package unnamed

import io.reactivex.disposables.Disposable

interface SettingsSource {

    val retryCount: Int

    val isEnabled: Boolean

    val source: UserBalance?

    /**
     * The returned Disposable is what the caller holds to cancel this product's request.
     */
    fun createRequest(
        productId: String,
        purchaseCallback: PurchaseCallback
    ): Disposable
}
