/*
 * Banner image for the moons special offer. The URL is resolved once in the companion from a fixed
 * asset path, and the drawable serves as the placeholder.
 */
package unnamed

import genesis.nebula.R

internal class SpecialOfferMoonsConfig : BannerImage {

    override val url: String get() = assetKey

    override val placeholderRes: Int get() = iconResId

    companion object {
        val assetKey = AwsUrlResolver.awsPathToUrl("special_offer_moons")
        val iconResId = R.drawable.special_offer_moons
    }
}
