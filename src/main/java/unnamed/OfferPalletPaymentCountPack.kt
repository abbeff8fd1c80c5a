package unnamed

/**
 * Domain model that the mappers build from OfferPalletPaymentCountPackEntity.
 */
class OfferPalletPaymentCountPack(
    val paymentNumberFrom: Int,
    val paymentNumberTo: Int?,
    val pack: OfferPalletPack,
)
