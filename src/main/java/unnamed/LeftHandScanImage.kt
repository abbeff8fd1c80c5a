package unnamed

import genesis.nebula.R

/**
 * The left hand's scan picture, as ScanHandOnboardingPage is the right hand's.
 */
object LeftHandScanImage : BannerImage {
    private val LEFT_HAND_URL = AwsUrlResolver.awsPathToUrl("onboarding_scan_left_hand")

    override val placeholderRes: Int get() = R.drawable.ic_onboarding_scan_hand

    override val url: String get() = LEFT_HAND_URL
}
