package unnamed

/**
 * Domain model that the mappers build from AstrologerIntroOfferEntity.
 */
class AstrologerIntroOfferDomain(
    val astrologerId: String?,
    val discount: Int?,
    val isUsed: Boolean,
)
