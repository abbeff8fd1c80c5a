package unnamed

/**
 * Domain model that the mappers build from SpecialOfferConfigEntity.
 */
class SpecialOffer(
    val products: List<String>,
    val discount: Float?,
)
