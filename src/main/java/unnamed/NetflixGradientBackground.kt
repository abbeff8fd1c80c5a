/*
 * Banner image whose URL comes from AwsUrlResolver for a fixed key, with a gradient drawable as
 * placeholder.
 */
package unnamed

import genesis.nebula.R

object NetflixGradientBackground : BannerImage {
    override val url: String = AwsUrlResolver.awsPathToUrl("gradient_netflix_like")
    override val placeholderRes: Int = R.drawable.gradient
}
