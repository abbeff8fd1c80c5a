/*
 * Sets the reports screen's refreshing state from hasPositiveItem over the product list captured
 * at construction.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import genesis.nebula.model.billing.ProductDetails

class SubscriptionStateUpdater(
    private val screen: ReportsScreen,
    private val products: List<ProductDetails>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        screen.setRefreshing(hasPositiveItem(products))
    }
}
