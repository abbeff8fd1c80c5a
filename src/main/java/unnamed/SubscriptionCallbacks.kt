package unnamed

import genesis.nebula.model.billing.ProductDetails

/**
 * Actions a subscription view reports: product selected, dismissed, or error page.
 */
interface SubscriptionCallbacks<V> : ViewPresenter<V> {
    fun onSelect(details: ProductDetails): Unit?
    fun onDismiss()
    fun onError(page: WebPage)
}
