/*
 * Shows the first product's price as a message; an empty list or null price shows nothing.
 */
package unnamed

import genesis.nebula.model.billing.ProductDetails
import kotlin.jvm.internal.Lambda

class DetailsListHandler(val presenter: ChatErrorView) : Lambda<Unit>(1), (List<ProductDetails>) -> Unit {
    override fun invoke(details: List<ProductDetails>) {
        details.firstOrNull()?.price?.let { presenter.showMessage(it) }
    }
}
