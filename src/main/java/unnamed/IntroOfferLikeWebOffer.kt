package unnamed

/**
 * Domain model that the mappers build from IntroOfferLikeWebConfigEntity.
 */
class IntroOfferLikeWebOffer(
    val offerName: String,
    val oldOfferName: String,
    val discount: Int,
)
