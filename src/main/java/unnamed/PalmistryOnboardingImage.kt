package unnamed

import genesis.nebula.R

object PalmistryOnboardingImage : BannerImage {
    /**
     * Built once, when this object is first accessed.
     */
    override val url: String = AppHelpers2.buildImageUrl("onboarding_palmistry")
    /**
     * The local drawable paired with the remote URL above.
     */
    override val imageRes: Int = R.drawable.mask_palmistry
}
