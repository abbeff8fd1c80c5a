package unnamed

/**
 * Domain model that the mappers build from AstrologersBonusBalanceEntity.
 */
data class AstrologersBonusBalance(
    val id: String,
    val amount: Float,
)
