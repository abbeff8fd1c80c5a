package unnamed

/**
 * A confirmed purchase transaction: the balance after it and the transaction itself.
 */
class BonusTransaction(
    val balance: Float,
    val originalTransaction: TransactionBalance,
)
