/*
 * Banner image for the blurred tarot premium view: a local placeholder plus a remote URL resolved
 * once.
 */
package unnamed

import genesis.nebula.R

object TarotPremiumBlurResource : BannerImage {
    override val placeholderRes: Int = R.drawable.tarot_blur

    override val url: String = AwsUrlResolver.awsPathToUrl("tarot/tarot_premium_blur")
}
