package unnamed

import genesis.nebula.R

/** The left hand's outline on the palm scan (ScanMode.Left), as ScanHandOnboardingPage is the right one's. */
object LeftHandScanImage : BannerImage {
    override val url: String = AwsUrlResolver.awsPathToUrl("onboarding_scan_left_hand")

    override val placeholderRes: Int = R.drawable.img_onboard_scan_left_hand
}
