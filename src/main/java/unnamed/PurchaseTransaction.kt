package unnamed

/**
 * Pairs a transaction id with an optional purchase time that may be null.
 */
class PurchaseTransaction(val transactionId: String, val purchaseTime: Long?)
