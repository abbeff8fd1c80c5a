package unnamed

/**
 * Domain model that the mappers build from PremiumTrialSwitchableConfigEntity.
 */
class PremiumTrialSwitchableData(
    val optionName: String,
    val isSwitchOn: Boolean,
    val selectedProduct: String?,
    val bestOffer: String?,
    val products: List<String>?,
)
