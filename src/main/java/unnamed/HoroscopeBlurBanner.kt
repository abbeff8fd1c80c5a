package unnamed

import genesis.nebula.R

object HoroscopeBlurBanner : BannerImage {
    override val drawableRes: Int
        get() = R.drawable.two

    /**
     * The URL is built once, when the object is initialized.
     */
    override val url: String = buildImageUrl("horoscope_blur_next_year_2024")
}
