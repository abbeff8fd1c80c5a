package unnamed

/**
 * Domain model that the mappers build from OfferPalletPackEntity.
 */
class OfferPalletPackDomain(
    val preselectedIndex: Int,
    val packConfigs: List<String>,
)
