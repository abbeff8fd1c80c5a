package unnamed

/**
 * Domain model that the mappers build from ChatFreeTrialPromotionsConfigEntity.
 */
class ChatFreeTrialPromotions(
    val isEnabled: Boolean,
    val freeTrialType: FreeTrialType?,
    val infoScreen: InfoScreen?,
    val trialType: String?,
)
