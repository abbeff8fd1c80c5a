/*
 * Predicate matching onboarding page configs of type Premium, passed to removeIf to drop premium
 * pages.
 */
package unnamed

import genesis.nebula.model.remoteconfig.OnboardingPageConfig
import genesis.nebula.model.remoteconfig.OnboardingPageTypeConfig

object PremiumPageFilter : (OnboardingPageConfig) -> Boolean {
    override fun invoke(config: OnboardingPageConfig): Boolean = config.page == OnboardingPageTypeConfig.Premium
}
