/*
 * Banner image whose URL is resolved once from an AWS path, with a bundled drawable placeholder.
 */
package unnamed

import genesis.nebula.R

internal object ElevateCompatibilityConfig : BannerImage {
    val reportsUrl = AwsUrlResolver.awsPathToUrl("elevate_compatibility_reports")

    override val placeholderRes: Int = R.drawable.img_elevate_compatibility
    override val url: String
        get() = reportsUrl
}
