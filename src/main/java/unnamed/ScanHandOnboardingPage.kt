/*
 * Onboarding banner image that uses a bundled drawable placeholder plus a remote URL resolved once
 * from a storage path at initialisation.
 */
package unnamed

import genesis.nebula.R

object ScanHandOnboardingPage : BannerImage {
    private const val SCAN_HAND_ICON = R.drawable.ic_onboarding_scan_hand
    private val SCAN_HAND_URL = AwsUrlResolver.awsPathToUrl("onboarding_scan_right_hand")

    override val placeholderRes: Int get() {
        return SCAN_HAND_ICON
    }

    override val url: String get() {
        return SCAN_HAND_URL
    }
}
