/*
 * Exposes one shared URL, resolved once from an AWS path for the downward background-stars asset.
 */
package unnamed

class GuideBackgroundStarsKey : HasUrl {

    override val url: String get() = assetName

    companion object {
        val assetName = AwsUrlResolver.awsPathToUrl("guide_background_stars_down")
    }
}
