package unnamed

import genesis.nebula.R

object SpecialOfferGradientAssets : LinkItem {
    /**
     * Computed once, when the object is first accessed.
     */
    val gradientKey = ResourceUtils.buildImageUrl("special_offer_gradient")
    val gradientDrawableRes = R.drawable.bg_special_offer_gradient
}
