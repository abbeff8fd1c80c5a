package unnamed

object PalmistryReportBackground : BannerImage {
    override val url: String = AwsUrlResolver.awsPathToUrl("onboarding_report_palmistry")
    override val iconResId: Int = R.drawable.banner
}
