/*
 * Banner image whose url is built once from a fixed storage path.
 */
package unnamed

import genesis.nebula.R

object HoroscopeBlurBanner : BannerImage {
    override val placeholderRes: Int
        get() = R.drawable.two

    override val url: String = AwsUrlResolver.awsPathToUrl("horoscope_blur_next_year_2024")
}
