/*
 * An immutable model for an astrologer header: short info, preformatted rating and experience
 * text, and optional chat and video buttons with their tap actions.
 */
package unnamed

import genesis.nebula.module.common.model.astrologer.AstrologerShortInfo

import android.text.SpannableString

data class AstrologerDescriptionHeader(
    val info: AstrologerShortInfo,
    val rating: SpannableString,
    val experience: SpannableString,
    val withChatButton: Boolean,
    val withVideoButton: Boolean,
    val openChatAction: (() -> Unit)?,
    val openVideoAction: (() -> Unit)?,
)
