package unnamed

import genesis.nebula.R

object BlurTomorrowImage : LinkItem {
    /**
     * The image URL is built from a fixed key; the drawable shows until it loads.
     */
    override val url: String = "horoscope_blur_tomorrow".buildImageUrl()
    override val placeholder: Int = R.drawable.bg_blur_tomorrow
}
