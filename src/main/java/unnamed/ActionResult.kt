/*
 * Models an action's outcome as one of four cases: nothing, a screen message, a failure with
 * optional product details, or a transaction id.
 */
package unnamed

import genesis.nebula.model.billing.ProductDetails

sealed class ActionResult {
    object EmptyResult : ActionResult()
    class TypedResult(val type: ScreenMessage) : ActionResult()
    class FailureResult(val error: ProductDetails? = null) : ActionResult()
    class TransactionResult(val transactionId: String) : ActionResult()
}
