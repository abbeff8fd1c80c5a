package unnamed

/**
 * Domain model that the mappers build from OfferPalletPaymentCountPackEntity.
 */
class OfferPaymentCountPackDomain(
    val paymentNumberFrom: Int,
    val paymentNumberTo: Int?,
    val pack: OfferPalletPackDomain,
)
