/*
 * Holds configured texts for an astrologer who is busy and one who is offline. Both getters pick a
 * set by status and then pick a variant by context. Any other status yields null.
 */
package genesis.nebula.module.astrologer.chat.chooseonline

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.AstrologerStatus
@Parcelize
class ChooseOnlineAstrologersTexts(
    val busy: Titles,
    val offline: Titles,
    val firstChatHint: String,
) : Parcelable {

    fun getTitle(fromStatus: AstrologerStatus, isMessengerContext: Boolean): String? {
        return when (fromStatus) {
            // For example, BUSY with isMessengerContext true gives busy.firstChatTitle, and with
            // false it gives busy.title.
            AstrologerStatus.BUSY -> busy.run {
                if (isMessengerContext) firstChatTitle else title
            }

            AstrologerStatus.OFFLINE -> offline.run {
                if (isMessengerContext) firstChatTitle else title
            }

            else -> null
        }
    }

    fun getSubtitle(fromStatus: AstrologerStatus, isMessengerContext: Boolean): String? {
        return when (fromStatus) {
            AstrologerStatus.BUSY -> busy.run {
                if (isMessengerContext) firstChatSubtitle else subtitle
            }

            AstrologerStatus.OFFLINE -> offline.run {
                if (isMessengerContext) firstChatSubtitle else subtitle
            }

            else -> null
        }
    }

    @Parcelize
    class Titles(
        val title: String,
        val subtitle: String,
        val firstChatTitle: String,
        val firstChatSubtitle: String,
    ) : Parcelable
}
