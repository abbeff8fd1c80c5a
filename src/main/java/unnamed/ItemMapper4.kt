/*
 * Pairs the fixed OrderBundle with each TransactionSummary to build an OrderStatusState.
 */
package unnamed

class ItemMapper4(private val owner: OrderBundle) : (TransactionSummary) -> OrderStatusState {

    override operator fun invoke(tag: TransactionSummary): OrderStatusState {
        return OrderStatusState(owner, tag)
    }
}
