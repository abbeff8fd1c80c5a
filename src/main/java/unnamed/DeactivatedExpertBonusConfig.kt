package unnamed

/**
 * Domain model that the mappers build from DeactivatedExpertBonusConfigEntity.
 */
class DeactivatedExpertBonusConfig(
    val isEnabled: Boolean,
    val minSpend: Float,
    val maxSpend: Float,
    val bonusId: String,
    val bonusApplicableSince: Long,
)
