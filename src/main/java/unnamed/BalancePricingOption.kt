package unnamed

/**
 * Domain model that the mappers build from BalancePricingOptionConfigEntity.
 */
class BalancePricingOption(
    val credits: List<BalanceCredit>,
)
