/*
 * Immutable data holder grouping an offer's description, warning, benefits, response info and
 * optional rules.
 */
package unnamed

data class AstrologerOfferDetailsDTO(
    val description: AstrologerOfferDescription,
    val warningInfo: AstrologerOfferWarningInfo2,
    val benefits: AstrologerOfferItems,
    val responseInfo: AstrologerOfferResponseInfoDTO,
    val rules: AstrologerOfferItems?,
)
