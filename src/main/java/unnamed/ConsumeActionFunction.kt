/*
 * Callback for a TransactionSummary that ignores its argument and returns Unit.
 */
package unnamed

object ConsumeActionFunction : Function1<TransactionSummary, Unit> {
    override fun invoke(it: TransactionSummary) = Unit
}
