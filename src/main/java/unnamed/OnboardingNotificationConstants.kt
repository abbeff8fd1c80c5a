/*
 * Banner image: its url is resolved once through AwsUrlResolver when the object initializes; the
 * placeholder is a fixed resource.
 */
package unnamed

object OnboardingNotificationConstants : BannerImage {
    val imageUrl: String = AwsUrlResolver.awsPathToUrl("onboarding_enable_notification")
    val imageResId: Int = 2131232507

    override val url: String get() = imageUrl

    override val placeholderRes: Int get() = imageResId
}
