/*
 * Supplies the blurred tomorrow banner image URL and its placeholder drawable.
 */
package unnamed

import genesis.nebula.R

object BlurTomorrowImage : BannerImage {
    override val url: String = "horoscope_blur_tomorrow".buildImageUrl()
    override val placeholderRes: Int = R.drawable.bg_blur_tomorrow
}
