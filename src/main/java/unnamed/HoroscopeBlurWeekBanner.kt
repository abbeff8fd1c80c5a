/*
 * Banner image pairing a bundled blurred-week placeholder drawable with its resolved remote URL.
 */
package unnamed

import genesis.nebula.R

object HoroscopeBlurWeekBanner : BannerImage {

    override val placeholderRes = R.drawable.ic_horoscope_blurred_week

    override val url = AwsUrlResolver.awsPathToUrl("horoscope_blur_week")
}
