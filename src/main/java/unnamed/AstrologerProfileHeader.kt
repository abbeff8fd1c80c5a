/*
 * ProfileItem holding an astrologer's short info, three display strings, a video-button flag and a
 * nullable action; Builder only stores its content.
 */
package unnamed

import genesis.nebula.module.common.model.astrologer.AstrologerShortInfo

data class AstrologerProfileHeader(
    val info: AstrologerShortInfo,
    val experience: String,
    val readings: String,
    val languages: String,
    val withVideoButton: Boolean,
    val openVideoAction: (() -> Unit)?
) : ProfileItem {

    class Builder(
        val content: AstrologerStatusFilter
    )
}
