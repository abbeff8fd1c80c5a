/*
 * Holds the special offer gradient's remote URL key and its bundled drawable resource.
 */
package unnamed

import genesis.nebula.R

object SpecialOfferGradientAssets : OnboardingKeysHolder {
    val gradientKey = AwsUrlResolver.awsPathToUrl("special_offer_gradient")
    val gradientDrawableRes = R.drawable.bg_special_offer_gradient
}
