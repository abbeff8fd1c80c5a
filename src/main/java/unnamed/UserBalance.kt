package unnamed

/**
 * Domain model that the mappers build from BalanceEntity.
 */
class UserBalance(
    val amount: Float,
    val astrologersBalance: List<AstrologersBonusBalance>,
    val freeMinutesOfferEnabled: Boolean,
    val isFreeMinutesOfferEnabled: Boolean,
)
