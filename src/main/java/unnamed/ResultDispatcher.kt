/*
 * Routes an action result to one of three callbacks by its subtype: a failure's error goes to
 * onResult, a transaction id to onText and a typed result's type to onFailure.
 */
package unnamed

class ResultDispatcher(
    val owner: BillingProductRepository,
    val onResult: (PriceInfo) -> Unit,
    val onText: (String) -> Unit,
    val onFailure: (ScreenMessage) -> Unit
) : Function1<ActionResult, Unit> {
    override fun invoke(result: ActionResult) {
        when (result) {
            is ActionResult.FailureResult -> {
                val error = result.error

                // A failure without an error is dropped, and no callback runs.
                if (error == null) return
                this.onResult.invoke(error)
            }
            is ActionResult.TransactionResult -> {
                this.onText.invoke(result.transactionId)
            }
            is ActionResult.TypedResult -> {
                this.onFailure.invoke(result.type)
            }
            else -> {
                // EmptyResult is ignored; any other unmatched subtype throws
                // IllegalSwitchException.
                if (result != ActionResult.EmptyResult) {
                    throw IllegalSwitchException()
                }
            }
        }
    }
}
