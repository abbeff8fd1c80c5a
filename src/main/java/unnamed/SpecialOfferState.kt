package unnamed

/**
 * What the special offer shows (see its screens): the astrologer's name and avatar, the readings
 * the offer opens, and its product with the discount it is sold at.
 */
class SpecialOfferState(
    val name: String?,
    val avatarUrl: String?,
    val readings: List<ReadingType>?,
    val productDetails: PriceInfo,
    val discount: Float?,
)
