package unnamed

/**
 * Domain model that the mappers build from ChatFreeTrialPromotionsConfigEntity.
 */
class FreeTrialPromotionsModel(
    val isEnabled: Boolean,
    val freeTrialType: String?,
    val infoScreen: InfoScreen?,
)
