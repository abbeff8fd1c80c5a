/*
 * Onboarding goal entry: a non-null key with an optional phrase.
 */
package genesis.nebula.core.config.entity

class OnboardingGoalConfigEntity(
    val key: String,
    val phrase: String?,
)
