/*
 * Banner image whose url comes from the onboarding_palmistry path, with a drawable placeholder.
 */
package unnamed

import genesis.nebula.R

object PalmistryOnboardingImage : BannerImage {
    override val url: String = AwsUrlResolver.awsPathToUrl("onboarding_palmistry")
    override val placeholderRes: Int = R.drawable.mask_palmistry
}
