package unnamed

/**
 * Domain model that the mappers build from SignUpWithBonusConfigEntity.
 */
class SignUpWithBonusConfig(
    val isEnabled: Boolean,
    val delay: Long,
    val bonusId: String,
    val bonusValue: Float,
)
