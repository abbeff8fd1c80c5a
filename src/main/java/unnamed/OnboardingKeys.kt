/*
 * Every instance returns the same URL, computed once by AwsUrlResolver when the companion loads;
 * JvmField exposes it as a static Java field.
 */
package unnamed

class OnboardingKeys : HasUrl {

    override val url: String get() = PREMIUM_ONBOARDING_PLANET_KEY

    companion object {
        @JvmField
        val PREMIUM_ONBOARDING_PLANET_KEY = AwsUrlResolver.awsPathToUrl("premium_onboarding_planet")
    }
}
