package unnamed

import genesis.nebula.R

/**
 * Offers a remote url built from a name plus a bundled drawable fallback.
 */
object ElevateUnlimitBanner : BannerImage {
    override val url: String = AppHelpers2.buildImageUrl("elevate_unlimit_horoscope")
    override val imageRes: Int = R.drawable.baner_elevate_unlimit_horoscope

}
