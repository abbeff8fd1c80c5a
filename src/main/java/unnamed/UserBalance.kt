package unnamed

/**
 * The user's chat balance: the money for chats, the bonus money kept for single astrologers, and
 * whether the one-time free-minutes bonus is still to be offered.
 */
data class UserBalance(
    val amount: Float,
    val astrologersBalance: List<AstrologersBonusBalance>,
    val freeMinutesOfferEnabled: Boolean,
)
