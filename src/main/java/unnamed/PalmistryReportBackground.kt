/*
 * Banner image whose URL comes from AwsUrlResolver for a fixed key, with a banner drawable as
 * placeholder.
 */
package unnamed

import genesis.nebula.R

object PalmistryReportBackground : BannerImage {
    override val url: String = AwsUrlResolver.awsPathToUrl("onboarding_report_palmistry")
    override val placeholderRes: Int = R.drawable.banner
}
