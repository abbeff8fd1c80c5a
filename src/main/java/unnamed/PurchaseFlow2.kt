package unnamed

import genesis.nebula.model.billing.ProductDetails
import io.reactivex.disposables.Disposable

interface PurchaseFlow2 {

    /** Whether the user had a trial already (the paywall then offers its no-trial product). */
    fun isActive(): Boolean

    /**
     * Product details are delivered through callback, not through the return value.
     */
    fun createOffer(
        productIds: List<String>,
        callback: (List<ProductDetails>) -> Unit,
    ): Disposable

    fun launch(
        product: ProductDetails?,
        subscriptionContext: ScreenDestination?,
        onLaunched: (ProductDetails?) -> Unit,
        onError: (ScreenMessage) -> Unit,
    )
}
