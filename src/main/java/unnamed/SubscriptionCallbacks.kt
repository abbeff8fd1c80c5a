/*
 * Extends ViewPresenter with callbacks for selecting a product, dismissing, and reporting an error
 * with a web page.
 */
package unnamed

import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.module.common.model.WebPage

interface SubscriptionCallbacks<V> : ViewPresenter<V> {
    fun onSelect(details: ProductDetails): Unit?
    fun onDismiss()
    fun onError(page: WebPage)
}
