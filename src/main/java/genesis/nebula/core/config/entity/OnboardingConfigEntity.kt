package genesis.nebula.core.config.entity

/**
 * onboardingOption may be null, while configs is declared non-null.
 */
class OnboardingConfigEntity(
    val onboardingOption: String?,
    val configs: List<OnboardingOptionEntity>,
)
