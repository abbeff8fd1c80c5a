/*
 * Pairs an onboarding type string with its ordered list of page configurations.
 */
package ob.co.model.remotedata

import genesis.nebula.core.config.entity.OnboardingPageConfigEntity

class OnboardingData(
    val type: String,
    val pages: List<OnboardingPageConfigEntity>
)
