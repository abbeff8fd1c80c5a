package unnamed

import genesis.nebula.R

internal object ElevateCompatibilityConfig : BannerImage {
    /**
     * Built once when the object is first used; url always returns this value.
     */
    val reportsUrl = AppHelpers.buildImageUrl("elevate_compatibility_reports")

    override val iconRes: Int = R.drawable.img_elevate_compatibility
    override val url: String
        get() = reportsUrl
}
