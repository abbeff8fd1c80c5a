package genesis.nebula.data.entity.config

/**
 * onboardingOption is nullable, so a missing key leaves no option selected.
 */
class OnboardingConfigEntity(
    val onboardingOption: String?,
    val configs: List<OnboardingOptionEntity>,
)
