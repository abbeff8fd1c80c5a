/*
 * Contract for starting a product purchase described by one request object. Its completion
 * callback receives the earned credits as a Float.
 */
package unnamed

import androidx.fragment.app.Fragment
import genesis.nebula.model.billing.ProductDetails

interface PurchaseRequester {

    fun request(purchaseRequest: PurchaseRequest)

    class PurchaseRequest(
        val product: ProductDetails,
        val productId: String?,
        val fragment: Fragment,
        val forceRefresh: Boolean,
        val analyticsParams: SessionParams,
        val completion: (earnedCredits: Float) -> Unit,
    )
}
