package unnamed

/**
 * Domain model that the mappers build from LiveopsBalanceCreditConfigEntity.
 */
class LiveopsBalanceCreditModel(
    val products: List<BalanceCredit>,
)
