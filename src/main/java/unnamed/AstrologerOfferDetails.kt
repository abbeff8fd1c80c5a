package unnamed

/**
 * Domain model that the mappers build from AstrologerOfferDetailsEntity.
 */
class AstrologerOfferDetails(
    val description: AstrologerOfferText,
    val warningInfo: AstrologerOfferWarningInfo,
    val benefits: AstrologerOfferOptions,
    val responseInfo: AstrologerOfferResponseInfo,
    val rules: AstrologerOfferOptions?,
)
