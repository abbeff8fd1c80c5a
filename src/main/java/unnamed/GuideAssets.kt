/*
 * Resolves one asset URL once, when the object initializes, and serves it as the HasUrl url.
 */
package unnamed

object GuideAssets : HasUrl {
    val guideBackgroundStarsUp = AwsUrlResolver.awsPathToUrl("guide_background_stars_up")

    override val url: String get() = guideBackgroundStarsUp
}
