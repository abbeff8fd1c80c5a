package unnamed

/**
 * Domain model that the mappers build from OfferPalletScreenConfigEntity.
 */
class OfferPalletScreenDomain(
    val defaultPack: OfferPalletPackDomain,
    val paymentCountPacks: List<OfferPaymentCountPackDomain>,
)
