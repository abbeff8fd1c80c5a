package unnamed

import genesis.nebula.R

/**
 * Gives the blur image both as a local drawable and as a built remote URL.
 */
object TarotPremiumBlurResource : BannerImage {
    override val imageResId: Int = R.drawable.tarot_blur

    override val imagePath: String = AppHelpers2.buildImageUrl("tarot/tarot_premium_blur")
}
