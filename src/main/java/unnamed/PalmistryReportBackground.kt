package unnamed

import genesis.nebula.R

object PalmistryReportBackground : BannerImage {
    override val url: String = buildImageUrl("onboarding_report_palmistry")
    override val iconResId: Int = R.drawable.banner
}
