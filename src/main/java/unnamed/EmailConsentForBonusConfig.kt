package unnamed

/**
 * Domain model that the mappers build from EmailConsentForBonusConfigEntity.
 */
class EmailConsentForBonusConfig(
    val isEnabled: Boolean,
    val count: Int,
    val bonusId: String,
    val bonusValue: Float,
)
