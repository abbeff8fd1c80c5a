/*
 * Supplies the onboarding compatibility report banner's placeholder resource and remote image URL.
 */
package unnamed

object OnboardingCompatibilityImage : BannerImage {

    override val placeholderRes: Int = 2131232512

    override val url: String = AwsUrlResolver.awsPathToUrl("onboarding_report_compatibility")
}
