/*
 * Pairs an optional onboarding option name with the list of option configs.
 */
package genesis.nebula.data.entity.config

import genesis.nebula.core.config.entity.OnboardingOptionEntity

class OnboardingConfigEntity(
    val onboardingOption: String?,
    val configs: List<OnboardingOptionEntity>,
)
