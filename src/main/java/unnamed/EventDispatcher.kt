package unnamed

import genesis.nebula.model.billing.ProductDetails

internal class EventDispatcher constructor(
    private val dispatcher: BillingPurchaseGateway,
    private val onSuccess: (ProductDetails?) -> Unit,
    private val onError: (ScreenMessage) -> Unit
) : (ActionResult) -> Unit {
    override fun invoke(result: ActionResult) {
        // The billing manager's FailureResult is the purchase Play made (it carries the product
        // bought) and its TypedResult the purchase's error; other results (a cancel) trigger
        // neither callback.
        when (result) {
            is ActionResult.FailureResult ->
                onSuccess(result.error)
            is ActionResult.TypedResult ->
                onError(result.type)
            else -> Unit
        }
    }
}
