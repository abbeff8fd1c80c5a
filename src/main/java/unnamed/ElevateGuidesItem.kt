/*
 * Banner image whose url comes from AwsUrlResolver for a fixed path, with a drawable placeholder.
 */
package unnamed

import genesis.nebula.R

object ElevateGuidesItem : BannerImage {

    override val url: String = AwsUrlResolver.awsPathToUrl("elevate_astrology_guides")
    override val placeholderRes: Int = R.drawable.ic_astra_elevate
}
