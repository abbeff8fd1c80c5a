/*
 * Banner image whose URL is resolved from a fixed AWS path, with an astrologer loading
 * placeholder.
 */
package unnamed

import genesis.nebula.R

object ElevateLiveConsultationsEntry : BannerImage {
    override val url = AwsUrlResolver.awsPathToUrl("elevate_live_consultations")
    override val placeholderRes = R.drawable.astrologer_load
}
