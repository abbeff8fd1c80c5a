package unnamed

/**
 * Domain model that the mappers build from ChatPersonalPromotionConfigEntity, ChatPersonalPromotionEntity.
 */
class ChatPersonalPromotion(
    val products: List<BalanceCredit>,
    val type: ChatPersonalPromotionType,
    val value: Float,
)
