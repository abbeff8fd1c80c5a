package unnamed

/**
 * Domain model that the mappers build from OfferPalletPackEntity.
 */
class OfferPalletPack(
    val preselectedIndex: Int,
    val mostPopularIndex: Int?,
    val packConfigs: List<String>,
)
