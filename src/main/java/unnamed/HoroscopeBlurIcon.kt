/*
 * Fixed banner image whose URL comes from buildImageUrl on a constant key, with a drawable
 * placeholder.
 */
package unnamed

import androidx.annotation.DrawableRes
import genesis.nebula.R

object HoroscopeBlurIcon : BannerImage {

    override val url: String =
        "horoscope_blur_month".buildImageUrl()

    @DrawableRes
    override val placeholderRes: Int =
        R.drawable.ico_arrow_down
}
