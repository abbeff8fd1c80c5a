package unnamed

/**
 * Domain model that the mappers build from OnboardingGoalConfigEntity.
 */
class OnboardingGoal(
    val key: String,
    val phrase: String?,
)
