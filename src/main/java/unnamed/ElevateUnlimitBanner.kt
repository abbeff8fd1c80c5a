/*
 * Singleton banner image that pairs a resolved remote URL with a bundled placeholder drawable.
 */
package unnamed

import genesis.nebula.R

object ElevateUnlimitBanner : BannerImage {
    override val url: String = AwsUrlResolver.awsPathToUrl("elevate_unlimit_horoscope")
    override val placeholderRes: Int = R.drawable.baner_elevate_unlimit_horoscope

}
