package unnamed

/**
 * Domain model that the mappers build from LastBoughtRegularOfferDetailsEntity.
 */
class LastBoughtRegularOfferDetails(
    val name: String,
    val amount: Float,
)
