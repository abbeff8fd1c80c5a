package unnamed

/**
 * Domain model that the mappers build from BalancePricingOptionConfigEntity.
 */
class BalancePricingOptionModel(
    val credits: List<BalanceCredit>,
)
