package unnamed

import genesis.nebula.R

object ScanHandOnboardingPage : BannerImage {
    private const val SCAN_HAND_ICON = R.drawable.ic_onboarding_scan_hand
    /**
     * The URL is built once when the object initialises, then reused by every getUrl call.
     */
    private val SCAN_HAND_URL = "onboarding_scan_right_hand".buildImageUrl()

    override fun getImageRes(): Int {
        return SCAN_HAND_ICON
    }

    override fun getUrl(): String {
        return SCAN_HAND_URL
    }
}
