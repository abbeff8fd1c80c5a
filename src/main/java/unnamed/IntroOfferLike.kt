package unnamed

/**
 * Domain model that the mappers build from IntroOfferLikeWebConfigEntity.
 */
class IntroOfferLike(
    val offerName: String,
    val oldOfferName: String,
    val oldPrice: Float,
    val discount: Int,
)
