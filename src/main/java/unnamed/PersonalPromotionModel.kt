package unnamed

/**
 * Domain model that the mappers build from ChatPersonalPromotionConfigEntity.
 */
class PersonalPromotionModel(
    val products: List<BalanceCredit>,
)
