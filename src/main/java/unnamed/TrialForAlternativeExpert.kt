package unnamed

/**
 * Domain model that the mappers build from TrialForAlternativeExpertConfigEntity.
 */
class TrialForAlternativeExpert(
    val isEnabled: Boolean,
    val promotionName: String,
)
