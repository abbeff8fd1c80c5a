package unnamed

/**
 * A confirmed purchase transaction: the balance after it, the transaction itself and its bonus
 * transaction, if any.
 */
class BonusTransaction(
    val balance: Float,
    val originalTransaction: TransactionBalance,
    val bonusTransaction: TransactionBalance?,
)
