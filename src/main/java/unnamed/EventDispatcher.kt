package unnamed

class EventDispatcher constructor(
    private val dispatcher: BillingPurchaseGateway,
    private val onSuccess: (PurchaseInfo) -> Unit,
    private val onError: (BillingError) -> Unit
) : (ActionResult) -> Unit {
    override fun invoke(result: ActionResult) {
        // Results other than Success or Error trigger neither callback.
        when (result) {
            is ActionResult.Success ->
                onSuccess(result.value)
            is ActionResult.Error ->
                onError(result.error)
            else -> Unit
        }
    }
}
