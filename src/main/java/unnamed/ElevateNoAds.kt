/*
 * Fixed banner image whose URL is resolved once from the path elevate_no_ads.
 */
package unnamed

object ElevateNoAds : BannerImage {
    override val placeholderRes: Int get() = 2131231838
    override val url: String = AwsUrlResolver.awsPathToUrl("elevate_no_ads")
}
