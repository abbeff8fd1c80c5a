/*
 * Banner image whose url comes from the horoscope_blur_year path, with a drawable placeholder.
 */
package unnamed

import genesis.nebula.R

object HoroscopeYearBlurBanner : BannerImage {
    override val url: String = AwsUrlResolver.awsPathToUrl("horoscope_blur_year")
    override val placeholderRes: Int = R.drawable.mask_horoscope_blur
}
