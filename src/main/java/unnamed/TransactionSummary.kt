/*
 * Pairs an amount with two transactions; totalAmount adds the extra's amount, or 0 when absent.
 */
package unnamed

class TransactionSummary(
    val amount: Float,
    val originalTransaction: Transaction,
    val extraTransaction: Transaction?
) {
    val totalAmount: Float
        get() = originalTransaction.amount + (extraTransaction?.amount ?: 0f)

    class Transaction(val amount: Float)
}
