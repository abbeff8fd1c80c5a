package unnamed

/**
 * A claimed free-minutes bonus: the money it earned (none when it was used before) and the balance
 * after the claim.
 */
class BonusResponse(
    val earnedMoney: Float,
    val isAlreadyUsed: Boolean,
    val balance: UserBalance?,
)
