package unnamed

import genesis.nebula.R

object ElevateLiveConsultationsEntry : BannerImage {
    /**
     * The URL is built once, when this object is first accessed.
     */
    override val url = AppHelpers2.buildImageUrl("elevate_live_consultations")
    override val iconRes = R.drawable.astrologer_load
}
