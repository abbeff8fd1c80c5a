/*
 * When products arrive, builds a detail-loading action from four handlers, stores it as the report
 * presenter's dismiss action and runs it at once, then may install a subscription-state completion
 * action.
 */
package unnamed

import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.model.remoteconfig.enableGeneralFlow

class FlowConfigHandler(
    private val view: CompatibilityReportPresenter,
    private val presenter: ReportsScreen,
) : Function1<List<ProductDetails>, Unit> {

    override fun invoke(data: List<ProductDetails>) {
        val handler = ProductsPairHandler(view, data)
        val handler1 = FriendDetailUpdater(view)
        val handler2 = ChartLoadHandler(view)
        val handler3 = ErrorLoadHandler(view)
        val dismissAction = DetailLoader(view, handler, handler1, handler2, handler3)
        view.onDismissAction = dismissAction
        dismissAction()
        // The completion action is replaced only when the general flow is enabled and the
        // interactor is not available; otherwise any earlier onCompleteAction stays in place.
        if (view.config.compatibilityFlowTypeConfig.enableGeneralFlow() && !view.interactor.isAvailable()) {
            view.onCompleteAction = SubscriptionStateUpdater(presenter, data)
        }
    }

}
