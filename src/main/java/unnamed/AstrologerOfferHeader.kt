package unnamed

/**
 * Carries only the offer type, and equality is decided by that type.
 */
data class AstrologerOfferHeader(
    val offerType: AstrologerOfferType,
)
