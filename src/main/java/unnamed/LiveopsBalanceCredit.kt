package unnamed

/**
 * Domain model that the mappers build from LiveopsBalanceCreditConfigEntity.
 */
class LiveopsBalanceCredit(
    val products: List<BalanceCredit>,
)
