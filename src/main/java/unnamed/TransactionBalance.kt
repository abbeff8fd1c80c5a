package unnamed

/**
 * The balance of one transaction leg, as AddTransactionResponseEntity.Balance maps it.
 */
class TransactionBalance
