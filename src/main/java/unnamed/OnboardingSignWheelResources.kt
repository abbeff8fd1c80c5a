package unnamed

object OnboardingSignWheelResources : BannerImage {
    /**
     * Changing this string changes the key that the picture's address is made from.
     */
    val ONBOARDING_SIGN_WHEEL_KEY = AwsUrlResolver.awsPathToUrl("onboarding_sign_wheel")

    val ICON_RES = 2131232516

    override val url: String get() = ONBOARDING_SIGN_WHEEL_KEY

    override val placeholderRes: Int get() = ICON_RES
}
