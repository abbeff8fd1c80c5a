package unnamed

object OnboardingSignWheelResources : BannerImage {
    /**
     * Changing this string changes the key that toKey derives from it.
     */
    val ONBOARDING_SIGN_WHEEL_KEY = "onboarding_sign_wheel".toKey()

    val ICON_RES = 2131232516
}
