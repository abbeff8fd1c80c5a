package unnamed

/**
 * The store products of the balance page's four credit packs, in the order the page shows them:
 * Ultra, Cosmic, Premium and Basic.
 */
object BalanceOfferSkus {
    val ids = listOf(
        "chat_balance_179.99_iap",
        "chat_balance_99.99_iap",
        "chat_balance_49.99_iap",
        "chat_balance_19.99_iap",
    )
}
