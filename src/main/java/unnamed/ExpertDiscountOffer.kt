package unnamed

/**
 * Domain model that the mappers build from ExpertDiscountOfferEntity.
 */
class ExpertDiscountOffer(
    val id: String,
    val type: String,
    val price: Float,
    val display: ExpertDiscountDisplay?,
)
