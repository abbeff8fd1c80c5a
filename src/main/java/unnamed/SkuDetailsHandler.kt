/*
 * Receives loaded product details and updates the view item for the presenter's invitation type
 * with hasPositiveItem's result for the list.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import genesis.nebula.model.billing.ProductDetails

class SkuDetailsHandler(
    private val view: ChatActionsView,
    private val presenter: InviteCompatibilityPresenter,
) : Lambda<Unit>(1), Function1<List<ProductDetails>, Unit> {
    override fun invoke(skuDetails: List<ProductDetails>) {
        val available = hasPositiveItem(skuDetails)
        view.updateItem(presenter.invitationType, available)
    }
}
